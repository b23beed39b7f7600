package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Applies ClearTransientStateFunction, which sets visibleDialogType to 0 and keeps all other
 * fields.
 */
public final class ResetStateAction extends Lambda implements Function0 {
    public final ReviewFragment fragment;

    @Override
    public final Object invoke() {
        ReviewFragment reviewFragment = fragment;
        reviewFragment.getViewModel().modifyState(ClearTransientStateFunction.INSTANCE);
        return Unit.INSTANCE;
    }

    public ResetStateAction(ReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
