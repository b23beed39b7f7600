/*
 * Orders AppUsage rows longest first, because b's minutes are compared against a's; any other
 * argument type throws ClassCastException.
 */
package app.domain.usecases;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class AppUsageComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((DashboardUseCase.DashboardData.DashboardItem.AppUsage) b).activityDurationInMinutes, ((DashboardUseCase.DashboardData.DashboardItem.AppUsage) a).activityDurationInMinutes);
    }
}
