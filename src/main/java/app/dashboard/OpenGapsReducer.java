/*
 * Singleton state reducer that records a pending OpenGaps event carrying the current child's uuid;
 * mask 15 leaves args, period, data and progress unchanged.
 */
package app.dashboard;

import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenGapsReducer extends Lambda implements Function1 {
    public static final OpenGapsReducer INSTANCE = new OpenGapsReducer();

    public OpenGapsReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DashboardState dashboardState = (DashboardState) obj;
        Intrinsics.checkNotNullParameter(dashboardState, "$this$modifyState");
        // GapsArgs takes only the child uuid read from the screen args.
        GapsArgs gapsArgs = new GapsArgs(dashboardState.args.getChildUuid());
        return DashboardState.copy(dashboardState, null, null, false, new DashboardState.DashboardEvent.OpenGaps(gapsArgs), 15);
    }
}
