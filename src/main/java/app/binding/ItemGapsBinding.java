/*
 * Keeps one gap row's date, duration and time views with its LinearLayout root. The constructor
 * sets every field once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of item_gaps (ContainerTextTripleBinding has the same shape under other names). */
public final class ItemGapsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView vDate;
    public final TextView vDuration;
    public final TextView vTime;

    public ItemGapsBinding(LinearLayout rootView, TextView vDate, TextView vDuration, TextView vTime) {
        this.rootView = rootView;
        this.vDate = vDate;
        this.vDuration = vDuration;
        this.vTime = vTime;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout root, typed as View.
        return rootView;
    }
}
