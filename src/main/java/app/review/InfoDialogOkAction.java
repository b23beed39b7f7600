/*
 * OK callback of the info dialog. It closes the dialog through DialogOkState on the fragment's
 * view model.
 */
package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument action (arity 0) that applies DialogOkState to the fragment's view model
 * state.
 */
public final class InfoDialogOkAction extends Lambda implements Function0 {
    public final ReviewFragment fragment;

    @Override
    public final Object invoke() {
        // The view model is fetched on each call, and returning Unit lets this object stand in for
        // a Kotlin () -> Unit.
        fragment.getViewModel().modifyState(DialogOkState.INSTANCE);
        return Unit.INSTANCE;
    }

    public InfoDialogOkAction(ReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
