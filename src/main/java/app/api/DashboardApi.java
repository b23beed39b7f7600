/*
 * Declares how a child's dashboard is loaded and observed, and the value types that carry its
 * data. loadDashboard is a Kotlin suspending call: it takes a Continuation, returns Object, and
 * completes with Unit. observeDashboard returns a DashboardDataFlow for the same child id. The
 * interface fixes no order between the two calls. DashboardData and its nested ChildData have
 * final fields and compare and hash every field by value.
 */
package app.api;

import app.data.repository.DashboardDataFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface DashboardApi {

    /**
     * Java callers must pass a Continuation and treat the returned Object as either the result or
     * the coroutine suspension marker.
     */
    Object loadDashboard(String childUuid, Continuation<? super Unit> continuation);

    /**
     * Unlike the other observe methods in this package, it returns a repository type rather than a
     * plain Flow.
     */
    DashboardDataFlow observeDashboard(String childUuid);

    public final class DashboardData {

        public final ChildData childData;
        public final long captureIntervalInSecs;

        public DashboardData(ChildData childData, long captureIntervalInSecs) {
            // A null childData throws here rather than later in hashCode, which calls
            // childData.hashCode() with no guard.
            Intrinsics.checkNotNullParameter(childData, "childData");
            this.childData = childData;
            this.captureIntervalInSecs = captureIntervalInSecs;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DashboardData)) {
                return false;
            } else {
                DashboardData that = (DashboardData)obj;
                // Equal only when both the child data and the interval match; areEqual counts two
                // nulls as equal.
                return !Intrinsics.areEqual(this.childData, that.childData) ? false : this.captureIntervalInSecs == that.captureIntervalInSecs;
            }
        }

        @Override
        public int hashCode() {
            int result = this.childData.hashCode();
            result = result * 31;
            long value = this.captureIntervalInSecs;
            // Folds the 64-bit interval into 32 bits the same way Long.hashCode does. For an
            // interval of 30, 30 ^ 0 is 30, so the result is childHash * 31 + 30.
            result += (int)(value ^ value >>> 32);
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("DashboardData(childData=").append(this.childData).  append(", ");
            builder.append("captureIntervalInSecs=").append(this.captureIntervalInSecs).  append(')');
            return builder.toString();
        }

        public static final class ChildData {

            public final String childName;
            public final String stats;
            public final int unreadMessagesCount;

            /**
             * The count comes first here, though it is the last field. None of the arguments is
             * null-checked, so childName and stats may be null.
             */
            public ChildData(int unreadMessagesCount, String childName, String stats) {
                this.childName = childName;
                this.stats = stats;
                this.unreadMessagesCount = unreadMessagesCount;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof ChildData)) {
                    return false;
                } else {
                    ChildData that = (ChildData)obj;
                    if (!Intrinsics.areEqual(this.childName, that.childName)) {
                        return false;
                    } else {
                        return !Intrinsics.areEqual(this.stats, that.stats) ? false : this.unreadMessagesCount == that.unreadMessagesCount;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Null strings hash to 0, so a ChildData with both strings null and a count of 0
                // hashes to 0.
                int result = this.childName == null ? 0 : this.childName.hashCode();
                result = result * 31 + (this.stats == null ? 0 : this.stats.hashCode());
                result = result * 31 + this.unreadMessagesCount;
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("ChildData(childName=").append(this.childName).  append(", ");
                builder.append("stats=").append(this.stats).append(", ");
                builder.append("unreadMessagesCount=").append(this.unreadMessagesCount).append(')');
                return builder.toString();
            }
        }
    }
}
