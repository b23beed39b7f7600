package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

/**
 * Implemented by anything that attaches itself to a ReviewFragment.
 */
public interface ReviewFragmentBinder {
    void bindTo(ReviewFragment fragment);
}
