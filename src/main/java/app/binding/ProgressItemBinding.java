package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds an icon, title, progress bar and badge view, all fixed at construction.
 */
public final class ProgressItemBinding implements q2.a_2 {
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
}
