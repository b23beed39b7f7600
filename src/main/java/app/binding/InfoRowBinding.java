package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a row's container with its title and subtitle texts.
 */
public final class InfoRowBinding implements q2.a_2 {
    public final LinearLayout container;

    public final TextView title;

    public final TextView subtitle;

    public InfoRowBinding(LinearLayout container, TextView title, TextView subtitle) {
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
}
