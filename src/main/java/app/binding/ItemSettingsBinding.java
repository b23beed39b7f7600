/*
 * Binds one settings row. bind finds three children under the row by id, and the constructor keeps
 * them with the row as root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetec.fyiparentapp.R;

/**
 * Holds a settings row's unbind icon, name input and clear button views.
 */
public final class ItemSettingsBinding implements ViewBinding {
    public final View root;

    public final ImageView icon;

    public final EditText input;

    public final ImageView clearButton;

    public ItemSettingsBinding(View root, ImageView icon, EditText input,
                              ImageView clearButton) {
        this.root = root;
        this.icon = icon;
        this.input = input;
        this.clearButton = clearButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binding of item_settings: vUnbind is the icon, vName the input, vClear the clear button. */
    public static ItemSettingsBinding bind(View root) {
        // id tracks the lookup in progress, so the message after a miss names the first view not
        // found.
        int id = R.id.vUnbind;
        ImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.vName;
            EditText input = ViewBindings.findChildViewById(root, id);
            if (input != null) {
                id = R.id.vClear;
                ImageView clearButton = ViewBindings.findChildViewById(root, id);
                if (clearButton != null) {
                    // The row is kept as a plain View, so any root type is accepted.
                    return new ItemSettingsBinding(root, icon, input, clearButton);
                }
            }
        }
        // Example: with vUnbind found and vName missing, id is R.id.vName, and the vClear lookup
        // after it never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
