/*
 * Declares the request and result types of the issues screen and builds its data flow. invoke
 * takes the child's issues flow from IssuesApi and maps each emission through an
 * IssuesScreenDataFlow bound to this use case and the request. That flow calls readTotal once per
 * category for every kept app. Request, Data and Item are value types whose equals and hashCode
 * cover every field.
 */
package app.domain.usecases;

import app.api.IssuesApi;
import app.di.AppDispatchers;
import java.util.ArrayList;
import java.util.List;
import app.model.Verdict;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class IssuesScreenDataUseCase {

    /**
     * IssuesScreenDataFlow picks the "daily", "weekly" or "monthly" stats key by ordinal, so the
     * order of these constants matters.
     */
    public enum Period { DAILY, WEEKLY, MONTHLY }

    public static final class Request {
        public final String childUuid;
        public final Period selectedPeriod;
        /** Selected app name; null means all apps. */
        public final String appName;

        @Override
        public final String toString() {
            return "Request(childUuid=" + childUuid + ", selectedPeriod=" + selectedPeriod
                    + ", appName=" + appName + ')';
        }

        /**
         * childUuid and selectedPeriod are checked for null, but appName is not.
         */
        public Request(String childUuid, Period selectedPeriod, String appName) {
            Intrinsics.checkNotNullParameter(childUuid, "childUuid");
            Intrinsics.checkNotNullParameter(selectedPeriod, "selectedPeriod");
            this.childUuid = childUuid;
            this.selectedPeriod = selectedPeriod;
            this.appName = appName;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Request)) return false;
            Request other = (Request) o;
            if (!Intrinsics.areEqual(childUuid, other.childUuid)) return false;
            if (selectedPeriod != other.selectedPeriod) return false;
            if (!Intrinsics.areEqual(appName, other.appName)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses multiplier 31 over the fields in equals order, and a null appName adds 0.
            int h = childUuid.hashCode() * 31;
            int h1 = (selectedPeriod.hashCode() + h) * 31;
            String name = appName;
            return h1 + (name == null ? 0 : name.hashCode());
        }
    }

    /**
     * Items arrive from IssuesScreenDataFlow already sorted by Verdict ordinal.
     */
    public static final class Data {
        public final List<Item> items;

        public static final class Item {
            public final Verdict verdict;
            public final int count;

            @Override
            public final String toString() {
                return "Item(verdict=" + verdict + ", count=" + count + ')';
            }

            public Item(Verdict verdict, int count) {
                Intrinsics.checkNotNullParameter(verdict, "verdict");
                this.verdict = verdict;
                this.count = count;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Item)) return false;
                Item other = (Item) o;
                if (verdict != other.verdict) return false;
                return count == other.count;
            }

            @Override
            public final int hashCode() {
                return verdict.hashCode() * 31 + count;
            }
        }

        @Override
        public final String toString() {
            return "Data(items=" + items + ')';
        }

        /**
         * The list is stored as given, not copied.
         */
        public Data(ArrayList items) {
            this.items = items;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;
            Data other = (Data) o;
            if (!Intrinsics.areEqual(items, other.items)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return items.hashCode();
        }
    }

    public final IssuesApi issuesRepository;
    public final AppDispatchers dispatchers;

    public IssuesScreenDataUseCase(IssuesApi issuesRepository, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(issuesRepository, "issuesRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.issuesRepository = issuesRepository;
        this.dispatchers = dispatchers;

    }

    /** The counts per kind of issue for the request, from the child's stored statistics, on the io dispatcher. */
    public final Flow<Data> invoke(Request request) {
        // Each emission of observeIssues becomes a fresh IssuesScreenDataFlow through create.
        // flowOn runs both the repository flow and that mapping on dispatchers.io, while
        // collection stays in the collector's own context. An exception thrown while parsing ends
        // the flow.
        return FlowKt.flowOn(FlowKt.map(issuesRepository.observeIssues(request.childUuid), new IssuesScreenDataFlow(this, request, null)), dispatchers.io);
    }

    /**
     * Reads the integer "total" of the object stored under the given key.
     */
    public static final int readTotal(IssuesScreenDataUseCase useCase, JsonObject root, String key) {
        // With {"spam":{"total":"3"}} and key "spam" the result is 3; a JSON number 3 also works,
        // because getContent gives its text. A missing key throws NoSuchElementException, a
        // non-object value throws IllegalArgumentException, and a total such as "3.5" throws
        // NumberFormatException.
        useCase.getClass();
        return Integer.parseInt(JsonElementKt.getJsonPrimitive(MapsKt.getValue(JsonElementKt.getJsonObject(MapsKt.getValue(root, key)), "total")).getContent());
    }
}
