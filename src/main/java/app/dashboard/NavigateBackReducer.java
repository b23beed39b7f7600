/*
 * State reducer that sets a NavigateBack event on the dashboard state. One shared INSTANCE serves
 * every call.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the pending event with NavigateBack. The renderer answers NavigateBack by clearing it
 * and navigating back. Mask 15 keeps all other fields.
 */
public final class NavigateBackReducer extends Lambda implements Function1 {
    /**
     * The class has no fields, so one instance can be reused by every caller.
     */
    public static final NavigateBackReducer INSTANCE = new NavigateBackReducer();

    public NavigateBackReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DashboardState dashboardState = (DashboardState) obj;
        // A null state throws NullPointerException before the copy is made.
        Intrinsics.checkNotNullParameter(dashboardState, "$this$modifyState");
        return DashboardState.copy(dashboardState, null, null, false, DashboardState.DashboardEvent.NavigateBack.INSTANCE, 15);
    }
}
