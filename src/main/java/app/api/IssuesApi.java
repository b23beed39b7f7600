/*
 * Mirrors the gaps contract for issues. observeIssues returns a Flow of IssuesData for a child id,
 * and loadIssues is a suspending call that completes with Unit. IssuesData carries one nullable
 * stats string, compared and hashed by value.
 */
package app.api;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface IssuesApi {

    Flow<IssuesData> observeIssues(String childUuid);

    Object loadIssues(String childUuid, Continuation<? super Unit> continuation);


    public final class IssuesData {
        public final String stats;

        public IssuesData(String stats) {
            this.stats = stats;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                // Any object that is not an IssuesData, null included, fails the instanceof test
                // and yields false before stats is read.
                return !(obj instanceof IssuesData) ? false : Intrinsics.areEqual(this.stats, ((IssuesData)obj).stats);
            }
        }

        @Override
        public int hashCode() {
            // Matches equals: a null stats gives 0, and otherwise the string's own hash is used.
            return this.stats == null ? 0 : this.stats.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("IssuesData(stats=").append(this.stats).append(')');
            return builder.toString();
        }
    }
}
