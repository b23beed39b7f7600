package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetec.fyiparentapp.R;

/**
 * The views of view_dialog, bound to the DialogView it is inflated into (the merge layout's
 * parent). app.binding.DialogButtonsBinding holds the same views under other names.
 */
public final class ViewDialogBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout container;
    public final TextView vNegativeButton;
    public final TextView vPositiveButton;

    private ViewDialogBinding(View rootView, LinearLayout container, TextView vNegativeButton, TextView vPositiveButton) {
        this.rootView = rootView;
        this.container = container;
        this.vNegativeButton = vNegativeButton;
        this.vPositiveButton = vPositiveButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewDialogBinding bind(View rootView) {
        int id = R.id.vDialogContentContainer;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.vNegativeButton;
            TextView negative = ViewBindings.findChildViewById(rootView, id);
            if (negative != null) {
                id = R.id.vPositiveButton;
                TextView positive = ViewBindings.findChildViewById(rootView, id);
                if (positive != null) {
                    return new ViewDialogBinding(rootView, container, negative, positive);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
