/*
 * Maps a state to one whose pending event is OpenQrScannerEvent; mask 1 keeps the dialog flag as
 * it was. The effect handler later clears that event and navigates to the QR scanner.
 */
package app.elrolia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenQrScannerEventUpdater extends Lambda<ElroLiaAppState> implements Function1<ElroLiaAppState, ElroLiaAppState> {
    public static final OpenQrScannerEventUpdater INSTANCE = new OpenQrScannerEventUpdater();

    public OpenQrScannerEventUpdater() {
        super(1);
    }

    @Override
    public final ElroLiaAppState invoke(ElroLiaAppState state) {
        // A null state throws here instead of producing a copy.
        Intrinsics.checkNotNullParameter(state, "$this$modifyState");
        return ElroLiaAppState.copy$default(state, false, ElroLiaAppState.ElroLiaAppEvent.OpenQrScannerEvent.INSTANCE, 1);
    }
}
