package app.binding;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardClockView;

/**
 * Wraps the single clock view of its layout.
 */
public final class DashboardClockBinding implements q2.a_2 {
    public final DashboardClockView clock;

    public DashboardClockBinding(DashboardClockView clock) {
        this.clock = clock;
    }
}
