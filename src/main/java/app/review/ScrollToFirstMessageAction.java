package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Applies SelectFirstMessageState, which behaves exactly like ScrollToFirstMessageState used by
 * SelectFirstMessageAction.
 */
public final class ScrollToFirstMessageAction extends Lambda implements Function0 {
    public final ReviewFragment fragment;

    @Override
    public final Object invoke() {
        ReviewFragment reviewFragment = fragment;
        KProperty<Object>[] properties = ReviewFragment.properties;
        reviewFragment.getViewModel().modifyState(SelectFirstMessageState.INSTANCE);
        return Unit.INSTANCE;
    }

    public ScrollToFirstMessageAction(ReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
