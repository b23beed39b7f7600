/*
 * Wraps the dialog box and its two buttons, found by id inside a view already inflated. bind
 * checks them in the order container, negative button, positive button, and builds the binding
 * only when all three are present. The root it reports is the container, not the view it was
 * given.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetec.fyiparentapp.R;

/**
 * Binding of view_dialog inside a DialogView: the dialog's box (container) with the content at
 * the front and the two buttons.
 */
public final class ViewDialogBinding implements ViewBinding {
    public final LinearLayout container;

    public final TextView vNegativeButton;

    public final TextView vPositiveButton;

    public ViewDialogBinding(LinearLayout container, TextView vNegativeButton, TextView vPositiveButton) {
        this.container = container;
        this.vNegativeButton = vNegativeButton;
        this.vPositiveButton = vPositiveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }

    /** Binds the views of view_dialog inflated into [view]; a missing one fails at once. */
    public static ViewDialogBinding bind(View view) {
        int id = R.id.container;
        // findChildViewById looks through view's children, so view must be the parent the layout
        // was inflated into.
        LinearLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.vNegativeButton;
            TextView vNegativeButton = ViewBindings.findChildViewById(view, id);
            if (vNegativeButton != null) {
                id = R.id.vPositiveButton;
                TextView vPositiveButton = ViewBindings.findChildViewById(view, id);
                if (vPositiveButton != null) {
                    return new ViewDialogBinding(container, vNegativeButton, vPositiveButton);
                }
            }
        }
        // id still holds the lookup that failed: with the container found but no negative button,
        // the message names vNegativeButton's resource.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
