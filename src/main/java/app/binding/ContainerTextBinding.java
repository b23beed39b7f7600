package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a container and the label text inside it.
 */
public final class ContainerTextBinding implements q2.a_2 {
    public final LinearLayout container;
    public final TextView label;

    public ContainerTextBinding(LinearLayout container, TextView label) {
        this.container = container;
        this.label = label;
    }
}
