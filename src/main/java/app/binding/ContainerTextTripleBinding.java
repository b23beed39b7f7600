/*
 * Groups a LinearLayout container with title, subtitle and value text views, all supplied through
 * the constructor; nothing is looked up or checked here.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ContainerTextTripleBinding implements ViewBinding {
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;

    public ContainerTextTripleBinding(LinearLayout container, TextView title, TextView subtitle, TextView value) {
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
}
