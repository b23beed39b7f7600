/*
 * Declares a per-child gaps contract. loadGaps suspends until loading completes with Unit, and
 * observeGaps returns a Flow of GapsData for the same child id. GapsData wraps one nullable stats
 * string and equals another GapsData exactly when the strings match, two nulls included.
 */
package app.api;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface GapsApi {

    Object loadGaps(String childUuid, Continuation<? super Unit> continuation);

    Flow<GapsData> observeGaps(String childUuid);

    public final class GapsData {
        public final String stats;

        public GapsData(String stats) {
            this.stats = stats;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                // Any object that is not a GapsData, null included, fails the instanceof test and
                // yields false before stats is read.
                return !(obj instanceof GapsData) ? false : Intrinsics.areEqual(this.stats, ((GapsData)obj).stats);
            }
        }

        @Override
        public int hashCode() {
            // A null stats hashes to 0, which keeps it consistent with equals treating two nulls
            // as equal.
            return this.stats == null ? 0 : this.stats.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("GapsData(stats=").append(this.stats).append(')');
            return builder.toString();
        }
    }
}
