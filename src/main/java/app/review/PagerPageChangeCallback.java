package app.review;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.ArrowsBinding;
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Updates the view model and both arrows whenever position changes.
 */
public final class PagerPageChangeCallback extends ViewPager2.e_2 {
    public final ReviewFragment fragment;
    public final ArrowsBinding arrows;

    @Override
    public final void c(int position) {
        ReviewFragment reviewFragment = fragment;
        KProperty<Object>[] properties = ReviewFragment.properties;
        reviewFragment.getViewModel().onPageSelected(position);
        View view = arrows.arrowLeft;
        Intrinsics.checkNotNullExpressionValue(view, "vArrowLeft");
        // 0 is View.VISIBLE and 8 is View.GONE, so the left arrow is gone only on position 0.
        view.setVisibility(position != 0 ? 0 : 8);
        View rightView = arrows.arrowRight;
        Intrinsics.checkNotNullExpressionValue(rightView, "vArrowRight");
        androidx.recyclerview.widget.u_2 adapter = fragment.adapter;
        // The right arrow is hidden without an adapter or on the last page
        rightView.setVisibility((adapter == null || position == adapter.a() - 1 ? 0 : 1) != 0 ? 0 : 8);
    }

    public PagerPageChangeCallback(ArrowsBinding arrowsBinding, ReviewFragment fragment) {
        this.fragment = fragment;
        arrows = arrowsBinding;
    }
}
