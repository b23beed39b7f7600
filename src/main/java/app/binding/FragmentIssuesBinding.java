/*
 * Holds the issues screen's views twice, once under the layout ids and once under the renderer's
 * names. Both sets are final and set in the constructor from the same arguments, so each pair
 * refers to one view object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of fragment_issues. The renderer (issues.ViewStateCollector) names some of them otherwise. */
public final class FragmentIssuesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView vBack;
    public final LinearLayout vContent;
    public final TextView vDaily;
    public final RecyclerView vList;
    public final TextView vMonthly;
    public final TextView vName;
    public final FrameLayout vProgress;
    public final TextView vWeekly;
    /** The renderer's names: title = vName, daily/weekly/monthly = the period buttons, progress = vProgress, anchor = the root. */
    public final TextView title;
    public final TextView daily;
    public final TextView weekly;
    public final TextView monthly;
    public final FrameLayout progress;
    public final FrameLayout anchor;

    public FragmentIssuesBinding(FrameLayout rootView, ImageView vBack, LinearLayout vContent, TextView vDaily, RecyclerView vList,
                                 TextView vMonthly, TextView vName, FrameLayout vProgress, TextView vWeekly) {
        this.rootView = rootView;
        this.vBack = vBack;
        this.vContent = vContent;
        this.vDaily = vDaily;
        this.vList = vList;
        this.vMonthly = vMonthly;
        this.vName = vName;
        this.vProgress = vProgress;
        this.vWeekly = vWeekly;
        // The aliases are the same view objects, not copies, so text set through title shows on
        // vName. There are six aliases; vBack, vContent and vList have none.
        this.title = vName;
        this.daily = vDaily;
        this.weekly = vWeekly;
        this.monthly = vMonthly;
        this.progress = vProgress;
        // anchor is the same FrameLayout that getRoot returns.
        this.anchor = rootView;
    }

    @Override
    public View getRoot() {
        // Returned as a View, so callers that need the FrameLayout use rootView or anchor.
        return rootView;
    }
}
