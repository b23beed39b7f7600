/*
 * Tells RecyclerView's DiffUtil how to match dashboard items between an old and a new list:
 * identity comes from the item type, or also from the name for app-usage rows, and contents from
 * full equality.
 */
package app.dashboard;

import androidx.recyclerview.widget.DiffUtil;

import app.domain.usecases.DashboardUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<DashboardUseCase.DashboardData.DashboardItem> {
    /**
     * Two items of different types are never the same. MonitoringGaps, Clock, QuickReview,
     * PotentialIssues, NoUsage and PeriodUsage match any other item of the same type, whatever
     * their contents.
     */
    @Override
    public final boolean areItemsTheSame(DashboardUseCase.DashboardData.DashboardItem oldItem, DashboardUseCase.DashboardData.DashboardItem newItem) {
        // AppUsage is the only type also compared by value: two app-usage items are the same row
        // only when their names are equal, with null equal to null. So a renamed app reads as one
        // row removed and another inserted.
        return ((oldItem instanceof DashboardUseCase.DashboardData.DashboardItem.QuickReview) && (newItem instanceof DashboardUseCase.DashboardData.DashboardItem.QuickReview)) || ((oldItem instanceof DashboardUseCase.DashboardData.DashboardItem.PotentialIssues) && (newItem instanceof DashboardUseCase.DashboardData.DashboardItem.PotentialIssues)) || (((oldItem instanceof DashboardUseCase.DashboardData.DashboardItem.MonitoringGaps) && (newItem instanceof DashboardUseCase.DashboardData.DashboardItem.MonitoringGaps)) || (((oldItem instanceof DashboardUseCase.DashboardData.DashboardItem.PeriodItem.NoUsage) && (newItem instanceof DashboardUseCase.DashboardData.DashboardItem.PeriodItem.NoUsage)) || (((oldItem instanceof DashboardUseCase.DashboardData.DashboardItem.PeriodItem.PeriodUsage) && (newItem instanceof DashboardUseCase.DashboardData.DashboardItem.PeriodItem.PeriodUsage)) || (((oldItem instanceof DashboardUseCase.DashboardData.DashboardItem.Clock) && (newItem instanceof DashboardUseCase.DashboardData.DashboardItem.Clock)) || (((oldItem instanceof DashboardUseCase.DashboardData.DashboardItem.AppUsage) && (newItem instanceof DashboardUseCase.DashboardData.DashboardItem.AppUsage)) && Intrinsics.areEqual(((DashboardUseCase.DashboardData.DashboardItem.AppUsage) oldItem).name, ((DashboardUseCase.DashboardData.DashboardItem.AppUsage) newItem).name))))));
    }

    @Override
    public final boolean areContentsTheSame(DashboardUseCase.DashboardData.DashboardItem oldItem, DashboardUseCase.DashboardData.DashboardItem newItem) {
        // DiffUtil asks this only for pairs already judged to be the same item; when equals fails,
        // the row is reported as changed rather than moved or replaced.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
