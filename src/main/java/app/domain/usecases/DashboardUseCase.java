/*
 * Gives the dashboard screen a stream of models for one child and period, and defines the types of
 * that model. invoke reads the repository's stream for the child, drops null records and maps each
 * remaining record through one DashboardFlow built from this use case and the request. The result
 * is a DashboardData holding the child's name and an ordered list of sealed DashboardItem cards.
 * Every card type has value equality except the two singleton cards.
 */
package app.domain.usecases;

import app.api.DashboardApi;
import app.di.AppDispatchers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DashboardUseCase {
    /**
     * Source of the child's stored dashboard records, observed by child UUID.
     */
    public final DashboardApi dashboardRepository;
    /**
     * Supplies the dispatcher that the mapping runs on.
     */
    public final AppDispatchers dispatchers;

    public DashboardUseCase(DashboardApi dashboardRepository, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(dashboardRepository, "dashboardRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.dashboardRepository = dashboardRepository;
        this.dispatchers = dispatchers;
    }

    /**
     * The child's dashboard for the period: every change of the stored child data (or of its
     * unread count) gives a new screen model, computed by DashboardFlow on the io dispatcher.
     * Null child data (no such child) gives nothing.
     */
    public final Flow<DashboardData> invoke(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // filterNotNull drops null records before mapping, so DashboardFlow can cast and read its
        // input without a null check.
        Flow<DashboardApi.DashboardData> data = FlowKt.filterNotNull(this.dashboardRepository.observeDashboard(request.childUuid));
        // flowOn applies to everything upstream of it, meaning both the repository flow and the
        // map; collectors still receive values in their own context.
        return FlowKt.flowOn(FlowKt.map(data, new DashboardFlow(this, request, null)), this.dispatchers.io);
    }

    /**
     * DashboardFlow maps these by ordinal to JSON keys and to the 1, 7 and 30 day divisors (0
     * daily, 1 weekly, 2 monthly). Reordering or adding a constant changes those lookups or ends
     * in NoWhenBranchMatchedException.
     */
    public enum Period {
        DAILY,
        WEEKLY,
        MONTHLY
    }

    /**
     * Key for one dashboard stream: which child and which period.
     */
    public static final class Request {
        public final String childUuid;
        public final Period selectedPeriod;

        public Request(String childUuid, Period selectedPeriod) {
            Intrinsics.checkNotNullParameter(childUuid, "childUuid");
            Intrinsics.checkNotNullParameter(selectedPeriod, "selectedPeriod");
            this.childUuid = childUuid;
            this.selectedPeriod = selectedPeriod;
        }

        public final String toString() {
            return new StringBuilder("Request(childUuid=").append(this.childUuid).append(", selectedPeriod=").append(this.selectedPeriod).append(')').toString();
        }

        /**
         * Two requests are equal when their UUIDs match by equals and their periods are the same
         * constant.
         */
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Request)) return false;
            Request that = (Request) other;
            if (!Intrinsics.areEqual(this.childUuid, that.childUuid)) return false;
            if (this.selectedPeriod != that.selectedPeriod) return false;
            return true;
        }

        public final int hashCode() {
            // An enum's hash is Object's identity hash, so this value differs between processes
            // and is only meaningful in memory.
            return this.selectedPeriod.hashCode() + (this.childUuid.hashCode() * 31);
        }
    }

    /**
     * Screen model: an optional child name plus items in display order. Equality compares the
     * items in order.
     */
    public static final class DashboardData {
        public final String name;
        public final List<DashboardItem> items;

        public abstract static sealed class DashboardItem {
            public abstract static sealed class PeriodItem extends DashboardItem {
                /**
                 * Total activity for the selected period in whole minutes, taken from the stats
                 * day, week or month count.
                 */
                public static final class PeriodUsage extends PeriodItem {
                    public final Period period;
                    public final long activityDurationInMinutes;

                    public PeriodUsage(Period period, long activityDurationInMinutes) {
                        super();
                        Intrinsics.checkNotNullParameter(period, "period");
                        this.period = period;
                        this.activityDurationInMinutes = activityDurationInMinutes;
                    }

                    public final String toString() {
                        return new StringBuilder("Period(period=").append(this.period).append(", activityDurationInMinutes=").append(this.activityDurationInMinutes).append(')').toString();
                    }

                    public final boolean equals(Object other) {
                        if (this == other) return true;
                        if (!(other instanceof PeriodUsage)) return false;
                        PeriodUsage that = (PeriodUsage) other;
                        if (this.period != that.period) return false;
                        if (this.activityDurationInMinutes != that.activityDurationInMinutes) return false;
                        return true;
                    }

                    public final int hashCode() {
                        // Standard 31 fold, with the long mixed in as its high 32 bits XOR its low
                        // 32 bits.
                        int result = this.period.hashCode() * 31;
                        long minutes = this.activityDurationInMinutes;
                        return result + ((int) (minutes ^ (minutes >>> 32)));
                    }
                }

                /**
                 * Has no equals override, so only INSTANCE should be used; a new NoUsage would not
                 * equal it.
                 */
                public static final class NoUsage extends PeriodItem {
                    public static final NoUsage INSTANCE = new NoUsage();
                }
            }

            /**
             * One app's row. name is the JSON key, activityDurationInMinutes is the app's total in
             * minutes, and count is its alert count.
             */
            public static final class AppUsage extends DashboardItem {
                public final String name;
                public final long activityDurationInMinutes;
                public final int count;

                /**
                 * The argument order (count, minutes, name) differs from the field order;
                 * DashboardFlow passes the alert count first.
                 */
                public AppUsage(int count, long activityDurationInMinutes, String name) {
                    super();
                    Intrinsics.checkNotNullParameter(name, "name");
                    this.name = name;
                    this.activityDurationInMinutes = activityDurationInMinutes;
                    this.count = count;
                }

                public final String toString() {
                    return new StringBuilder("App(name=").append(this.name).append(", activityDurationInMinutes=").append(this.activityDurationInMinutes).append(", count=").append(this.count).append(')').toString();
                }

                public final boolean equals(Object other) {
                    if (this == other) return true;
                    if (!(other instanceof AppUsage)) return false;
                    AppUsage that = (AppUsage) other;
                    if (!Intrinsics.areEqual(this.name, that.name)) return false;
                    if (this.activityDurationInMinutes != that.activityDurationInMinutes) return false;
                    if (this.count != that.count) return false;
                    return true;
                }

                public final int hashCode() {
                    int result = this.name.hashCode() * 31;
                    long minutes = this.activityDurationInMinutes;
                    // Folds in name, then minutes, then count, multiplying by 31 at each step.
                    return ((result + ((int) (minutes ^ (minutes >>> 32)))) * 31) + this.count;
                }
            }

            /**
             * A 24-hour dial holding one color per local hour.
             */
            public static final class Clock extends DashboardItem {
                /**
                 * Keys are local hours 0 to 23, filled by DashboardFlow after shifting each UTC
                 * hour.
                 */
                public final Map<Integer, HourColor> hourColorMap;

                public enum HourColor {
                    GREEN,
                    YELLOW,
                    RED
                }

                /**
                 * Stores the builder itself as the map, so equality and hash come from its map
                 * contents.
                 */
                public Clock(MapBuilder hourColorMap) {
                    this.hourColorMap = hourColorMap;
                }

                public final String toString() {
                    return new StringBuilder("Clock(hourColorMap=").append(this.hourColorMap).append(')').toString();
                }

                public final boolean equals(Object other) {
                    if (this == other) return true;
                    if (!(other instanceof Clock)) return false;
                    Clock that = (Clock) other;
                    if (!Intrinsics.areEqual(this.hourColorMap, that.hourColorMap)) return false;
                    return true;
                }

                public final int hashCode() {
                    return this.hourColorMap.hashCode();
                }
            }

            /**
             * count is the alert total of the selected period, or 0 when there is none.
             */
            public static final class PotentialIssues extends DashboardItem {
                public final int count;

                public PotentialIssues(int count) {
                    this.count = count;
                }

                public final String toString() {
                    return new StringBuilder("PotentialIssues(count=").append(this.count).append(')').toString();
                }

                public final boolean equals(Object other) {
                    if (this == other) return true;
                    if (!(other instanceof PotentialIssues)) return false;
                    PotentialIssues that = (PotentialIssues) other;
                    if (this.count != that.count) return false;
                    return true;
                }

                public final int hashCode() {
                    return this.count;
                }
            }

            /**
             * count is the child's unread message count.
             */
            public static final class QuickReview extends DashboardItem {
                public final int count;

                public QuickReview(int count) {
                    this.count = count;
                }

                public final String toString() {
                    return new StringBuilder("QuickReview(count=").append(this.count).append(')').toString();
                }

                public final boolean equals(Object other) {
                    if (this == other) return true;
                    if (!(other instanceof QuickReview)) return false;
                    QuickReview that = (QuickReview) other;
                    if (this.count != that.count) return false;
                    return true;
                }

                public final int hashCode() {
                    return this.count;
                }
            }

            /**
             * Same identity rule as NoUsage: only INSTANCE should be used.
             */
            public static final class MonitoringGaps extends DashboardItem {
                public static final MonitoringGaps INSTANCE = new MonitoringGaps();
            }
        }

        /**
         * Keeps the given list itself, so later changes to that list show through items.
         */
        public DashboardData(String name, ArrayList items) {
            this.name = name;
            this.items = items;
        }

        public final String toString() {
            return new StringBuilder("Data(name=").append(this.name).append(", items=").append(this.items).append(')').toString();
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DashboardData)) return false;
            DashboardData that = (DashboardData) other;
            if (!Intrinsics.areEqual(this.name, that.name)) return false;
            if (!Intrinsics.areEqual(this.items, that.items)) return false;
            return true;
        }

        public final int hashCode() {
            String name = this.name;
            // A null name hashes as 0.
            return this.items.hashCode() + ((name == null ? 0 : name.hashCode()) * 31);
        }
    }
}
