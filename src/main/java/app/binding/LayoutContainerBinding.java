/*
 * Wraps a LinearLayout that is the whole layout and also its root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutContainerBinding implements ViewBinding {
    public final LinearLayout container;

    public LayoutContainerBinding(LinearLayout container) {
        this.container = container;
    }

    /** Binds item_dashboard_monitoring_gaps, whose root is the container. */
    public static LayoutContainerBinding bind(View rootView) {
        // Does no child lookup, so the missing-view error never occurs; a root that is not a
        // LinearLayout fails the cast.
        return new LayoutContainerBinding((LinearLayout) rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }
}
