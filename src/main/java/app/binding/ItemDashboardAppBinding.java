/*
 * Binds one dashboard app row. bind looks up the four children under a given row view, and the
 * constructor keeps them with the row as root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetec.fyiparentapp.R;

/**
 * Binding of item_dashboard_app: one app's row (the root is clickable), with its icon, name, time
 * and count of alerts.
 */
public final class ItemDashboardAppBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView vActivityDuration;
    public final TextView vCount;
    public final ImageView vIcon;
    public final TextView vName;

    public ItemDashboardAppBinding(LinearLayout rootView, TextView vActivityDuration, TextView vCount, ImageView vIcon, TextView vName) {
        this.rootView = rootView;
        this.vActivityDuration = vActivityDuration;
        this.vCount = vCount;
        this.vIcon = vIcon;
        this.vName = vName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDashboardAppBinding bind(View rootView) {
        // id always holds the id being looked up, so after a failed lookup it names the view that
        // was missing.
        int id = R.id.vActivityDuration;
        TextView vActivityDuration = ViewBindings.findChildViewById(rootView, id);
        if (vActivityDuration != null) {
            id = R.id.vCount;
            TextView vCount = ViewBindings.findChildViewById(rootView, id);
            if (vCount != null) {
                id = R.id.vIcon;
                ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
                if (vIcon != null) {
                    id = R.id.vName;
                    TextView vName = ViewBindings.findChildViewById(rootView, id);
                    if (vName != null) {
                        // The row is cast to LinearLayout only after all four views are found. A
                        // row of another type throws ClassCastException.
                        return new ItemDashboardAppBinding((LinearLayout) rootView, vActivityDuration, vCount, vIcon, vName);
                    }
                }
            }
        }
        // Reached on the first missing view. Example: with vActivityDuration found and vCount
        // missing, id is R.id.vCount, so the message ends with that resource name. The lookups
        // after the first miss never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
