package app.binding;

import android.widget.LinearLayout;

/**
 * Wraps a layout whose only bound view is its container.
 */
public final class SimpleContainerBinding implements q2.a_2 {
    public final LinearLayout container;

    public SimpleContainerBinding(LinearLayout container) {
        this.container = container;
    }
}
