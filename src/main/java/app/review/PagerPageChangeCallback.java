/*
 * Keeps the review pager's arrow buttons in step with the page shown: each selection first goes to
 * the fragment's view model, then the left arrow shows on every page but the first and the right
 * arrow on every page but the last of the fragment's current adapter.
 */
package app.review;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentReviewBinding;
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PagerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ReviewFragment fragment;
    public final FragmentReviewBinding binding;

    @Override
    public final void onPageSelected(int position) {
        fragment.getViewModel().onPageSelected(position);
        View leftView = binding.vArrowLeft;
        Intrinsics.checkNotNullExpressionValue(leftView, "vArrowLeft");
        // The left arrow is gone only on position 0.
        leftView.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        View rightView = binding.vArrowRight;
        Intrinsics.checkNotNullExpressionValue(rightView, "vArrowRight");
        // Read afresh on each call, so an adapter attached after this callback is registered still
        // counts; with 3 items, position 2 hides the right arrow.
        ReviewAdapter adapter = fragment.pagerAdapter;
        // The right arrow is hidden without an adapter or on the last page
        rightView.setVisibility((adapter == null || position == adapter.getItemCount() - 1 ? 0 : 1) != 0 ? View.VISIBLE : View.GONE);
    }

    public PagerPageChangeCallback(FragmentReviewBinding reviewBinding, ReviewFragment fragment) {
        this.fragment = fragment;
        binding = reviewBinding;
    }
}
