/*
 * Singleton state reducer that switches the selected period to monthly.
 */
package app.dashboard;

import app.domain.usecases.DashboardUseCase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectMonthlyReducer extends Lambda implements Function1 {
    public static final SelectMonthlyReducer INSTANCE = new SelectMonthlyReducer();

    public SelectMonthlyReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DashboardState dashboardState = (DashboardState) obj;
        Intrinsics.checkNotNullParameter(dashboardState, "$this$modifyState");
        // The false and null arguments are ignored because their mask bits are set, so the current
        // data and any pending event survive the switch.
        return DashboardState.copy(dashboardState, DashboardUseCase.Period.MONTHLY, null, false, null, 29);
    }
}
