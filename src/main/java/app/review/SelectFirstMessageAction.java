package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Applies ScrollToFirstMessageState, which behaves exactly like SelectFirstMessageState used by
 * ScrollToFirstMessageAction.
 */
public final class SelectFirstMessageAction extends Lambda implements Function0 {
    public final ReviewFragment fragment;

    @Override
    public final Object invoke() {
        ReviewFragment reviewFragment = fragment;
        KProperty<Object>[] properties = ReviewFragment.properties;
        reviewFragment.getViewModel().modifyState(ScrollToFirstMessageState.INSTANCE);
        return Unit.INSTANCE;
    }

    public SelectFirstMessageAction(ReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
