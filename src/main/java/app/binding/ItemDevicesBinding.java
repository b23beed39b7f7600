/*
 * Binds one devices row. bind finds six children by id in a fixed order, and the constructor keeps
 * them with the row as root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetec.fyiparentapp.R;

/**
 * Binding of item_devices, one row of the devices list.
 */
public final class ItemDevicesBinding implements ViewBinding {
    public final View root;
    public final TextView vName;
    public final TextView vWarnings;
    public final TextView vLastActivity;
    public final TextView vActivityDuration;
    public final View vActivityProgressActive;
    public final View vActivityProgressInactive;

    public ItemDevicesBinding(View root, TextView vName, TextView vWarnings, TextView vLastActivity,
            TextView vActivityDuration, View vActivityProgressActive, View vActivityProgressInactive) {
        this.root = root;
        this.vName = vName;
        this.vWarnings = vWarnings;
        this.vLastActivity = vLastActivity;
        this.vActivityDuration = vActivityDuration;
        this.vActivityProgressActive = vActivityProgressActive;
        this.vActivityProgressInactive = vActivityProgressInactive;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Throws, naming the id, when a view is missing. */
    public static ItemDevicesBinding bind(View root) {
        // This order must match the casts and argument order below: indexes 0 to 3 are passed as
        // TextView, and 4 and 5 as plain View.
        int[] ids = {R.id.vName, R.id.vWarnings, R.id.vLastActivity, R.id.vActivityDuration,
                R.id.vActivityProgressActive, R.id.vActivityProgressInactive};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Stops at the first miss. Example: if vLastActivity is absent, the loop throws at
            // index 2 after finding vName and vWarnings.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A view of the wrong type at indexes 0 to 3 throws ClassCastException here, only after
        // all six have been found. The root is kept as a View without a cast.
        return new ItemDevicesBinding(root, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], views[4], views[5]);
    }
}
