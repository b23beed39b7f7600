/*
 * Injection contract for ReviewFragment. The implementation receives the fragment and fills its
 * injected fields.
 */
package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

/**
 * The fragment component's injector for ReviewFragment (it sets the fragment's picasso), called
 * once from HiltFragment.
 */
public interface ReviewFragmentInjector {
    void injectReviewFragment(ReviewFragment fragment);
}
