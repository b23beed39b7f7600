/*
 * Reducer for the empty dialog's OK button. It closes the dialog and, when no messages are left,
 * asks the screen to go back.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * State update used by EmptyDialogOkAction. Its body is identical to
 * EmptyDialogDismissState.
 */
public final class EmptyDialogOkState extends Lambda implements Function1 {
    /**
     * One shared instance, since it keeps nothing between calls.
     */
    public static final EmptyDialogOkState INSTANCE = new EmptyDialogOkState();

    public EmptyDialogOkState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ReviewState state = (ReviewState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$modifyState");
        ReviewState.ReviewEvent event =
                ReviewState.ReviewEvent.GoBackEvent.INSTANCE;
        // Example: null messages give false, so GoBackEvent stays. Three items give true and the
        // old event is kept, whether or not those items are reviewed.
        boolean hasMessages = state.messages != null
                && !state.messages.isEmpty();
        // The event is only raised when no messages are left
        if (hasMessages) {
            event = null;
        }
        // Mask 495 sets visibleDialogType to 0 and writes the event. When messages remain, the
        // current event is passed back, so it stays unchanged.
        return ReviewState.copy(state,
                null, null, null, 0,
                false, false, false,
                false, event == null ? state.event : event, 495);
    }
}
