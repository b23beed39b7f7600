/*
 * Adapts a DashboardFragment to Kotlin's () -> Unit so a caller can fire it without arguments.
 * Each call passes the shared OpenGapsReducer instance to modifyState on the fragment's view
 * model.
 */
package app.dashboard;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback for the dashboard. Each invoke dispatches OpenGapsReducer and returns Unit.
 */
public final class OpenGapsAction extends Lambda implements Function0 {
    public final DashboardFragment fragment;

    public OpenGapsAction(DashboardFragment dashboardFragment) {
        // Arity 0 marks this as a no-argument function for the Kotlin Lambda base.
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        // The view model is read from the fragment at call time, so the fragment must still be
        // attached.
        this.fragment.getViewModel().modifyState(OpenGapsReducer.INSTANCE);
        return Unit.INSTANCE;
    }
}
