/*
 * Adapts a DashboardFragment to Kotlin's () -> Unit. Every invocation hands the single
 * OpenIssuesReducer instance to the view model's modifyState, so repeated calls dispatch the same
 * reducer each time.
 */
package app.dashboard;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback for the dashboard. Each invoke dispatches OpenIssuesReducer and returns
 * Unit.
 */
public final class OpenIssuesAction extends Lambda implements Function0 {
    public final DashboardFragment fragment;

    public OpenIssuesAction(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        // The view model is read from the fragment at call time, not when the callback is built.
        this.fragment.getViewModel().modifyState(OpenIssuesReducer.INSTANCE);
        // Unit is returned because Function0 yields an Object and Kotlin callers expect Unit.
        return Unit.INSTANCE;
    }
}
