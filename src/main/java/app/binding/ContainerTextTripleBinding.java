package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a container with its title, subtitle and value texts, all fixed at construction.
 */
public final class ContainerTextTripleBinding implements q2.a_2 {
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
