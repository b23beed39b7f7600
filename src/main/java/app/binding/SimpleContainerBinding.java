/*
 * Holds one LinearLayout container passed to the constructor, with no lookup or checking.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleContainerBinding implements ViewBinding {
    public final LinearLayout container;

    public SimpleContainerBinding(LinearLayout container) {
        this.container = container;
    }
}
