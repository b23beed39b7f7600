/*
 * Maps a state to one with the no-camera dialog shown. Mask 2 keeps any pending event, so showing
 * the dialog does not drop an event that has not been handled yet.
 */
package app.elrolia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowNoCameraDialogUpdater extends Lambda<ElroLiaAppState> implements Function1<ElroLiaAppState, ElroLiaAppState> {
    public static final ShowNoCameraDialogUpdater INSTANCE = new ShowNoCameraDialogUpdater();

    public ShowNoCameraDialogUpdater() {
        super(1);
    }

    @Override
    public final ElroLiaAppState invoke(ElroLiaAppState state) {
        Intrinsics.checkNotNullParameter(state, "$this$modifyState");
        // Example: (false, OpenQrScanner) becomes (true, OpenQrScanner).
        return ElroLiaAppState.copy$default(state, true, null, 2);
    }
}
