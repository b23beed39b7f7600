package app.dashboard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the pending event with Idle. The renderer answers Idle by clearing it and navigating
 * back. Mask 15 keeps all other fields.
 */
public final class ClearEventReducer extends Lambda implements Function1 {
    public static final ClearEventReducer INSTANCE = new ClearEventReducer();

    public ClearEventReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DashboardState dashboardState = (DashboardState) obj;
        Intrinsics.checkNotNullParameter(dashboardState, "$this$modifyState");
        return DashboardState.copy(dashboardState, null, null, false, DashboardState.DashboardEvent.Idle.INSTANCE, 15);
    }
}
