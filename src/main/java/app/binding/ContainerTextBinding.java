/*
 * Groups a LinearLayout container with one label TextView, both supplied by the caller through the
 * constructor with no lookup.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ContainerTextBinding implements ViewBinding {
    public final LinearLayout container;
    public final TextView label;

    public ContainerTextBinding(LinearLayout container, TextView label) {
        this.container = container;
        this.label = label;
    }
}
