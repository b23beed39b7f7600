/*
 * Reducer that turns the current dashboard state and a stored app-usage item into an OpenIssues
 * event. It takes the child id from the state's args, maps the dashboard period to the issues
 * period, and takes the app name from the item.
 */
package app.dashboard;

import app.domain.usecases.IssuesScreenDataUseCase;
import app.domain.usecases.DashboardUseCase;
import kotlin.NoWhenBranchMatchedException;

import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets an OpenIssues event for the current child and period, narrowed to the app named by the
 * given AppUsage item.
 */
public final class OpenAppIssuesReducer extends Lambda implements Function1 {
    /**
     * Set once by the constructor, so every run of this reducer uses the same item.
     */
    public final DashboardUseCase.DashboardData.DashboardItem.AppUsage appUsage;

    public OpenAppIssuesReducer(DashboardUseCase.DashboardData.DashboardItem.AppUsage appUsage) {
        super(1);
        this.appUsage = appUsage;
    }

    @Override
    public final Object invoke(Object obj) {
        DashboardState dashboardState = (DashboardState) obj;
        Intrinsics.checkNotNullParameter(dashboardState, "$this$modifyState");
        // The child comes from the state as it is when the reducer runs, not from the item.
        String uuid = dashboardState.args.getChildUuid();
        // Maps by ordinal, so it relies on DashboardUseCase.Period declaring DAILY, WEEKLY,
        // MONTHLY in that order. A fourth constant reaches the throw.
        int ordinal = dashboardState.selectedPeriod.ordinal();
        IssuesScreenDataUseCase.Period period;
        if (ordinal == 0) {
            period = IssuesScreenDataUseCase.Period.DAILY;
        } else if (ordinal == 1) {
            period = IssuesScreenDataUseCase.Period.WEEKLY;
        } else if (ordinal == 2) {
            period = IssuesScreenDataUseCase.Period.MONTHLY;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Example: a state on WEEKLY (ordinal 1) and an item named X give IssuesArgs(uuid, WEEKLY,
        // X), where uuid is the state's childUuid.
        String appName = this.appUsage.name;
        IssuesArgs issuesArgs = new IssuesArgs(uuid, period, appName);
        // Mask 15 keeps every field but event.
        return DashboardState.copy(dashboardState, null, null, false, new DashboardState.DashboardEvent.OpenIssues(issuesArgs), 15);
    }
}
