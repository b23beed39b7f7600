/*
 * OK callback of the empty dialog. It runs with no arguments, applies its reducer to the
 * fragment's view model and returns Unit for Kotlin callers.
 */
package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Applies EmptyDialogOkState, which behaves exactly like EmptyDialogDismissState used by
 * EmptyDialogDismissAction.
 */
public final class EmptyDialogOkAction extends Lambda implements Function0 {
    public final ReviewFragment fragment;

    @Override
    public final Object invoke() {
        // The view model is looked up on every press.
        fragment.getViewModel().modifyState(EmptyDialogOkState.INSTANCE);
        return Unit.INSTANCE;
    }

    public EmptyDialogOkAction(ReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
