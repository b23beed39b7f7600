package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetec.fyiparentapp.R;

/**
 * Holds a container and the label text inside it.
 */
public final class ContainerTextBinding implements ViewBinding {
    public final LinearLayout container;
    public final TextView label;

    public ContainerTextBinding(LinearLayout container, TextView label) {
        this.container = container;
        this.label = label;
    }

    /** Binds item_dashboard_potential_issues, whose root is the container; label is its vCount. */
    public static ContainerTextBinding bind(View rootView) {
        TextView label = ViewBindings.findChildViewById(rootView, R.id.vCount);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vCount)));
        }
        return new ContainerTextBinding((LinearLayout) rootView, label);
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }
}
