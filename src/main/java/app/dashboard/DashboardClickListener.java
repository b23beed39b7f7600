package app.dashboard;

import android.view.View;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dashboard-only click handler. Kind 0 asks to navigate back; any other kind selects the
 * monthly period.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment dashboardFragment, int kind) {
        this.kind = kind;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Back: the renderer answers NavigateBack by popping the back stack.
                dashboardFragment.getViewModel().modifyState(NavigateBackReducer.INSTANCE);
                return;
            default:
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dashboardFragment.getViewModel().modifyState(SelectMonthlyReducer.INSTANCE);
                return;
        }
    }
}
