/*
 * Gives the gaps screen a stream of GapsData for one child. Each repository emission passes
 * through GapsScreenDataFlow, which yields a list of GapItem, and that list is then wrapped in
 * GapsData. Both maps and the repository stream run on the dispatcher passed to flowOn. GapItem
 * and GapsData both compare by value.
 */
package app.domain.usecases;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.api.GapsApi;
import app.di.AppDispatchers;
import java.util.List;
import app.domain.usecases.GapsUseCase.GapsData.GapItem;
import kotlin.jvm.internal.Intrinsics;

public final class GapsUseCase {
    public final GapsApi gapsRepository;
    public final AppDispatchers dispatchers;

    public GapsUseCase(GapsApi gapsRepository, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(gapsRepository, "gapsRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.gapsRepository = gapsRepository;
        this.dispatchers = dispatchers;
    }

    /** The child's gaps of the last day, parsed from its stored statistics on the io dispatcher. */
    public final Flow<GapsData> invoke(String childUuid) {
        // The map's result type makes GapsScreenDataFlow produce a List<GapItem> for each
        // repository emission.
        Flow<List<GapItem>> items = FlowKt.map(gapsRepository.observeGaps(childUuid), new GapsScreenDataFlow(null));
        // Wrapping the list needs no suspension. flowOn here covers this map, the first map and
        // the repository stream.
        return FlowKt.flowOn(FlowKt.map(items, (list, continuation) -> new GapsData(list)), dispatchers.io);
    }

    public static final class GapsData {
        public final List<GapItem> items;

        /**
         * One gap: timestamp and durationInSeconds are numbers, while date and time are strings.
         */
        public static final class GapItem {
            public final long timestamp;
            public final String date;
            public final String time;
            public final long durationInSeconds;

            public GapItem(long timestamp, String date, String time, long durationInSeconds) {
                this.timestamp = timestamp;
                this.date = date;
                this.time = time;
                this.durationInSeconds = durationInSeconds;
            }

            public final String toString() {
                return new StringBuilder("Item(timestamp=").append(this.timestamp).append(", date=").append(this.date).append(", time=").append(this.time).append(", durationInSeconds=").append(this.durationInSeconds).append(')').toString();
            }

            public final int hashCode() {
                long timestamp = this.timestamp;
                // date and time must be non-null here, because their hashCode is called directly;
                // equals compares them through areEqual.
                int result = (((int) (timestamp ^ (timestamp >>> 32))) * 31 + this.date.hashCode()) * 31;
                int result2 = (result + this.time.hashCode()) * 31;
                long duration = this.durationInSeconds;
                return result2 + ((int) ((duration >>> 32) ^ duration));
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof GapItem)) return false;
                GapItem that = (GapItem) other;
                if (this.timestamp != that.timestamp) return false;
                if (!Intrinsics.areEqual(this.date, that.date)) return false;
                if (!Intrinsics.areEqual(this.time, that.time)) return false;
                if (this.durationInSeconds != that.durationInSeconds) return false;
                return true;
            }
        }

        /**
         * A null list is rejected; an empty list is accepted.
         */
        public GapsData(List<GapItem> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public final String toString() {
            return new StringBuilder("Data(items=").append(this.items).append(')').toString();
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GapsData)) return false;
            GapsData that = (GapsData) other;
            if (!Intrinsics.areEqual(this.items, that.items)) return false;
            return true;
        }

        public final int hashCode() {
            return this.items.hashCode();
        }
    }
}
