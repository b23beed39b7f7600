/*
 * Dismiss callback of the hint dialog. With no arguments it passes DialogDismissState to the
 * fragment's view model and returns Unit.
 */
package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Applies DialogDismissState. Its effect matches HintDialogOkAction: visibleDialogType becomes 0,
 * everything else is kept.
 */
public final class HintDialogDismissAction extends Lambda implements Function0 {
    public final ReviewFragment fragment;

    @Override
    public final Object invoke() {
        // The view model is read from the fragment on each call rather than held.
        fragment.getViewModel().modifyState(DialogDismissState.INSTANCE);
        return Unit.INSTANCE;
    }

    public HintDialogDismissAction(ReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
