package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Applies ResetStateFunction. Its effect matches ResetStateAction: visibleDialogType becomes 0,
 * everything else is kept.
 */
public final class ClearTransientStateAction extends Lambda implements Function0 {
    public final ReviewFragment fragment;

    @Override
    public final Object invoke() {
        ReviewFragment reviewFragment = fragment;
        reviewFragment.getViewModel().modifyState(ResetStateFunction.INSTANCE);
        return Unit.INSTANCE;
    }

    public ClearTransientStateAction(ReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
