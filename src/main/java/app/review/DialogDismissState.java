/*
 * This reducer closes the open dialog. The hint and info dismiss actions pass it to modifyState,
 * which on the JVM takes a Function1.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mask 1007 replaces only visibleDialogType, setting it to 0. Every other field is kept.
 */
public final class DialogDismissState extends Lambda implements Function1 {
    /**
     * It holds no state, so this one instance serves every dismissal.
     */
    public static final DialogDismissState INSTANCE = new DialogDismissState();

    public DialogDismissState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ReviewState state = (ReviewState) obj;
        // modifyState passes the current state as the receiver, and it arrives here as obj.
        Intrinsics.checkNotNullParameter(state, "$this$modifyState");
        return ReviewState.copy(state, null, null, null, 0, false, false, false, false, null, 1007);
    }
}
