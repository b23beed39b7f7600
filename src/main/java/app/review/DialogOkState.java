/*
 * This reducer runs when the OK button of a hint or info dialog is pressed, and it closes that
 * dialog through modifyState.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same effect as DialogDismissState. Mask 1007 sets only visibleDialogType to 0 and keeps the
 * rest.
 */
public final class DialogOkState extends Lambda implements Function1 {
    /**
     * The instance is shared, since the reducer keeps nothing between calls.
     */
    public static final DialogOkState INSTANCE = new DialogOkState();

    public DialogOkState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ReviewState state = (ReviewState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$modifyState");
        // The 0 written here is the value ReviewDialogKinds uses for no dialog.
        return ReviewState.copy(state, null, null, null, 0, false, false, false, false, null, 1007);
    }
}
