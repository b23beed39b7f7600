package app.domain.usecases;

import app.api.IssuesApi;
import app.di.AppDispatchers;
import java.util.ArrayList;
import java.util.List;

public final class IssuesScreenDataUseCase {

    /**
     * IssuesScreenDataFlow maps ordinals 0, 1 and 2 to "daily", "weekly" and "monthly". Reordering
     * these constants changes the JSON key that is read, and a fourth constant reaches its throw.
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
         * appName is the only unchecked argument, and null keeps every app.
         */
        public Request(String childUuid, Period selectedPeriod, String appName) {
            c8.i_2.f(childUuid, "childUuid");
            c8.i_2.f(selectedPeriod, "selectedPeriod");
            this.childUuid = childUuid;
            this.selectedPeriod = selectedPeriod;
            this.appName = appName;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Request)) return false;
            Request other = (Request) o;
            if (!c8.i_2.a(childUuid, other.childUuid)) return false;
            if (selectedPeriod != other.selectedPeriod) return false;
            if (!c8.i_2.a(appName, other.appName)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same fields as equals, with 31 as the multiplier. A null appName adds 0.
            int h = childUuid.hashCode() * 31;
            int h1 = (selectedPeriod.hashCode() + h) * 31;
            String name = appName;
            return h1 + (name == null ? 0 : name.hashCode());
        }
    }

    public static final class Data {
        public final List<Item> items;

        public static final class Item {
            public final a3.d_2 verdict;
            public final int count;

            @Override
            public final String toString() {
                return "Item(verdict=" + verdict + ", count=" + count + ')';
            }

            public Item(a3.d_2 verdict, int count) {
                c8.i_2.f(verdict, "verdict");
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
         * The list is kept as passed, so later changes to it show through items.
         */
        public Data(ArrayList items) {
            this.items = items;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;
            Data other = (Data) o;
            if (!c8.i_2.a(items, other.items)) return false;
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
        c8.i_2.f(issuesRepository, "issuesRepository");
        c8.i_2.f(dispatchers, "dispatchers");
        this.issuesRepository = issuesRepository;
        this.dispatchers = dispatchers;

    }

    /**
     * Reads the integer "total" of the object stored under the given key.
     */
    public static final int readTotal(IssuesScreenDataUseCase useCase, y8.w_2 root, String key) {
        // Throws NullPointerException if useCase is null.
        useCase.getClass();
        // The "total" under key must be an int string, or Integer.parseInt throws
        // NumberFormatException.
        return Integer.parseInt(y8.h_2.d((y8.g_2) s7.x_2.v(y8.h_2.c((y8.g_2) s7.x_2.v(root, key)), "total")).i());
    }
}
