package app.dashboard;

import androidx.recyclerview.widget.DiffUtil;

import app.domain.usecases.DashboardUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules for the dashboard list. Most item kinds appear at most once, so their type alone
 * identifies them; only app-usage rows need a key.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<DashboardUseCase.DashboardData.DashboardItem> {
    /**
     * Two items of different types are never the same. MonitoringGaps, Clock, QuickReview,
     * PotentialIssues, NoUsage and PeriodUsage match any other item of the same type, whatever
     * their contents.
     */
    @Override
    public final boolean areItemsTheSame(DashboardUseCase.DashboardData.DashboardItem dashboardItem, DashboardUseCase.DashboardData.DashboardItem dashboardItem2) {
        DashboardUseCase.DashboardData.DashboardItem dashboardItem3 = dashboardItem;
        DashboardUseCase.DashboardData.DashboardItem dashboardItem4 = dashboardItem2;
        // AppUsage rows match only on equal name, and two null names count as equal. Renaming an
        // app therefore shows as a remove plus an insert rather than a change.
        return ((dashboardItem3 instanceof DashboardUseCase.DashboardData.DashboardItem.QuickReview) && (dashboardItem4 instanceof DashboardUseCase.DashboardData.DashboardItem.QuickReview)) || ((dashboardItem3 instanceof DashboardUseCase.DashboardData.DashboardItem.PotentialIssues) && (dashboardItem4 instanceof DashboardUseCase.DashboardData.DashboardItem.PotentialIssues)) || (((dashboardItem3 instanceof DashboardUseCase.DashboardData.DashboardItem.MonitoringGaps) && (dashboardItem4 instanceof DashboardUseCase.DashboardData.DashboardItem.MonitoringGaps)) || (((dashboardItem3 instanceof DashboardUseCase.DashboardData.DashboardItem.PeriodItem.NoUsage) && (dashboardItem4 instanceof DashboardUseCase.DashboardData.DashboardItem.PeriodItem.NoUsage)) || (((dashboardItem3 instanceof DashboardUseCase.DashboardData.DashboardItem.PeriodItem.PeriodUsage) && (dashboardItem4 instanceof DashboardUseCase.DashboardData.DashboardItem.PeriodItem.PeriodUsage)) || (((dashboardItem3 instanceof DashboardUseCase.DashboardData.DashboardItem.Clock) && (dashboardItem4 instanceof DashboardUseCase.DashboardData.DashboardItem.Clock)) || (((dashboardItem3 instanceof DashboardUseCase.DashboardData.DashboardItem.AppUsage) && (dashboardItem4 instanceof DashboardUseCase.DashboardData.DashboardItem.AppUsage)) && Intrinsics.areEqual(((DashboardUseCase.DashboardData.DashboardItem.AppUsage) dashboardItem3).name, ((DashboardUseCase.DashboardData.DashboardItem.AppUsage) dashboardItem4).name))))));
    }

    /**
     * Runs only for pairs already judged the same item. Equality here decides whether that row is
     * rebound.
     */
    @Override
    public final boolean areContentsTheSame(DashboardUseCase.DashboardData.DashboardItem dashboardItem, DashboardUseCase.DashboardData.DashboardItem dashboardItem2) {
        // Same-type singletons with changed fields fail this check, so their holder is rebound in
        // place.
        return Intrinsics.areEqual(dashboardItem, dashboardItem2);
    }
}
