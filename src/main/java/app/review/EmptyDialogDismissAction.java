/*
 * Dismiss callback of the empty dialog. It runs without arguments, updates the fragment's view
 * model state and returns Unit, as a Kotlin () -> Unit expects.
 */
package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Applies EmptyDialogDismissState, which behaves exactly like EmptyDialogOkState used by
 * EmptyDialogOkAction.
 */
public final class EmptyDialogDismissAction extends Lambda implements Function0 {
    public final ReviewFragment fragment;

    @Override
    public final Object invoke() {
        // The view model is fetched on each call, not stored.
        fragment.getViewModel().modifyState(EmptyDialogDismissState.INSTANCE);
        return Unit.INSTANCE;
    }

    public EmptyDialogDismissAction(ReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
