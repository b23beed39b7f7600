/*
 * Singleton state reducer that translates the dashboard period into the issues screen's own period
 * type. It then stores an OpenIssues event built from that period and the child uuid, and the
 * other four fields stay as they are.
 */
package app.dashboard;

import app.domain.usecases.IssuesScreenDataUseCase;
import kotlin.NoWhenBranchMatchedException;

import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets an OpenIssues event for the child across all apps. Unlike OpenAppIssuesReducer, it
 * passes no app name.
 */
public final class OpenIssuesReducer extends Lambda implements Function1 {
    public static final OpenIssuesReducer INSTANCE = new OpenIssuesReducer();

    public OpenIssuesReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DashboardState dashboardState = (DashboardState) obj;
        Intrinsics.checkNotNullParameter(dashboardState, "$this$modifyState");
        String uuid = dashboardState.args.getChildUuid();
        // Same ordinal mapping as OpenAppIssuesReducer. If DashboardUseCase.Period changes,
        // both must be changed together.
        int ordinal = dashboardState.selectedPeriod.ordinal();
        IssuesScreenDataUseCase.Period period;
        // For example, a selectedPeriod with ordinal 1 becomes IssuesScreenDataUseCase WEEKLY; any
        // ordinal above 2 throws.
        if (ordinal == 0) {
            period = IssuesScreenDataUseCase.Period.DAILY;
        } else if (ordinal == 1) {
            period = IssuesScreenDataUseCase.Period.WEEKLY;
        } else if (ordinal == 2) {
            period = IssuesScreenDataUseCase.Period.MONTHLY;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        IssuesArgs issuesArgs = new IssuesArgs(uuid, period, null);
        return DashboardState.copy(dashboardState, null, null, false, new DashboardState.DashboardEvent.OpenIssues(issuesArgs), 15);
    }
}
