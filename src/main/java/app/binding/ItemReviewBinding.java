/*
 * Keeps the four views of a review row. It does not store the row and finds it through the
 * screenshot's parent instead.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the info icon, new marker, progress bar and screenshot of item_review, all fixed at
 * construction.
 */
public final class ItemReviewBinding implements ViewBinding {
    public final ImageView vInfo;
    public final TextView vNew;
    public final ProgressBar vProgress;
    public final ImageView vScreenshot;

    public ItemReviewBinding(ImageView vInfo, TextView vNew, ProgressBar vProgress, ImageView vScreenshot) {
        this.vInfo = vInfo;
        this.vNew = vNew;
        this.vProgress = vProgress;
        this.vScreenshot = vScreenshot;
    }

    /** The row (item_review), which holds the four views. */
    @Override
    public RelativeLayout getRoot() {
        // Read on each call. A parent that is not a RelativeLayout throws ClassCastException, and
        // a screenshot with no parent gives null.
        return (RelativeLayout) vScreenshot.getParent();
    }
}
