/*
 * Binds a dialog's content container and its negative and positive text buttons, each found by id
 * as a child of the given root view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbetec.fyiparentapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogButtonsBinding implements ViewBinding {
    public final LinearLayout container;
    public final TextView negativeButton;
    public final TextView positiveButton;

    public DialogButtonsBinding(LinearLayout container, TextView negativeButton, TextView positiveButton) {
        this.container = container;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    /**
     * Looks the three views up in order and stops at the first one that is missing. id always
     * holds the last id tried, so the exception names exactly that view: with the container
     * present but no negative button, the message names vNegativeButton. The root view itself is
     * not stored.
     */
    public static DialogButtonsBinding bind(View rootView) {
        int id = R.id.vDialogContentContainer;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.vNegativeButton;
            TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton != null) {
                id = R.id.vPositiveButton;
                TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
                if (positiveButton != null) {
                    return new DialogButtonsBinding(container, negativeButton, positiveButton);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
