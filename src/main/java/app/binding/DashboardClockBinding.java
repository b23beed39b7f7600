/*
 * Wraps a single DashboardClockView that is both the bound view and the root.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardClockView;

public final class DashboardClockBinding implements ViewBinding {
    public final DashboardClockView clock;

    public DashboardClockBinding(DashboardClockView clock) {
        this.clock = clock;
    }

    /** Binds item_dashboard_clock, whose root is the clock view (vClock). */
    public static DashboardClockBinding bind(View rootView) {
        // Does no child lookup and casts the root directly, so a root of another type fails with
        // ClassCastException.
        return new DashboardClockBinding((DashboardClockView) rootView);
    }

    @Override
    public DashboardClockView getRoot() {
        return clock;
    }
}
