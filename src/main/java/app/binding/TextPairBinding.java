/*
 * Binds two TextViews found by id under a LinearLayout root, and keeps the root for getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetec.fyiparentapp.R;

public final class TextPairBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView first;
    public final TextView second;

    public TextPairBinding(LinearLayout root, TextView first, TextView second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }

    /** Binds item_dashboard_subtitle: first is vHint, second is vSubtitle. */
    public static TextPairBinding bind(View rootView) {
        // Looks up first, then second. id tracks the last id tried, so the error names the first
        // missing view: vSubtitle when vHint exists but vSubtitle does not. The root is cast to
        // LinearLayout only after both lookups succeed.
        int id = R.id.vHint;
        TextView first = ViewBindings.findChildViewById(rootView, id);
        if (first != null) {
            id = R.id.vSubtitle;
            TextView second = ViewBindings.findChildViewById(rootView, id);
            if (second != null) {
                return new TextPairBinding((LinearLayout) rootView, first, second);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
