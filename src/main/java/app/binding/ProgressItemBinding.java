package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds an icon, title, progress bar and badge view, all fixed at construction.
 */
public final class ProgressItemBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView title;
    public final ProgressBar progress;
    public final ImageView badge;

    public ProgressItemBinding(ImageView icon, TextView title, ProgressBar progress, ImageView badge) {
        this.icon = icon;
        this.title = title;
        this.progress = progress;
        this.badge = badge;
    }

    /** The row (item_review), which holds the four views. */
    @Override
    public RelativeLayout getRoot() {
        return (RelativeLayout) badge.getParent();
    }
}
