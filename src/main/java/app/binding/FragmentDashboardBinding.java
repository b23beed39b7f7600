/*
 * Holds the views of the dashboard screen in final fields that the constructor sets once. getRoot
 * returns the FrameLayout root.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_dashboard: the root (the Snackbar's anchor), the header, the period tabs,
 * the list and the progress overlay. FragmentBindingFactory looks the views up.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView vBack;
    public final LinearLayout vContent;
    public final TextView vDaily;
    public final RecyclerView vList;
    public final TextView vMonthly;
    public final TextView vName;
    public final FrameLayout vProgress;
    public final TextView vWeekly;

    /**
     * Stores the references only. No view is looked up or checked for null here, so a null
     * argument is kept as it is.
     */
    public FragmentDashboardBinding(FrameLayout rootView, ImageView vBack, LinearLayout vContent, TextView vDaily, RecyclerView vList, TextView vMonthly, TextView vName, FrameLayout vProgress, TextView vWeekly) {
        this.rootView = rootView;
        this.vBack = vBack;
        this.vContent = vContent;
        this.vDaily = vDaily;
        this.vList = vList;
        this.vMonthly = vMonthly;
        this.vName = vName;
        this.vProgress = vProgress;
        this.vWeekly = vWeekly;
    }

    @Override
    public FrameLayout getRoot() {
        // Typed as FrameLayout, so callers get the root without a cast.
        return rootView;
    }
}
