/*
 * Immutable record of one bound child: its uuid string, owning parent id, bind time, optional
 * name, optional latest activity time and optional stats text. equals and hashCode are value-based
 * over all six fields. Only childUuid is checked for null; the three nullable fields add 0 to the
 * hash when null.
 */
package app.data.dto;

import kotlin.jvm.internal.Intrinsics;

public final class ChildEntity {
    public final long bindTimestamp;
    public final String childUuid;
    /**
     * Boxed so it can be null; equals handles null through Intrinsics.areEqual, and hashCode
     * counts it as 0.
     */
    public final Long latestActivityTimestamp;
    public final String name;
    public final long parentId;
    public final String stats;

    public ChildEntity(String childUuid, long parentId, long bindTimestamp, String name, Long latestActivityTimestamp, String stats) {
        Intrinsics.checkNotNullParameter(childUuid, "childUuid");

        this.childUuid = childUuid;
        this.parentId = parentId;
        this.bindTimestamp = bindTimestamp;
        this.name = name;
        this.latestActivityTimestamp = latestActivityTimestamp;
        this.stats = stats;
    }

    public String toString() {
        return "ChildEntity(childUuid=" + this.childUuid + ", parentId=" + this.parentId + ", bindTimestamp=" + this.bindTimestamp + ", name=" + this.name + ", latestActivityTimestamp=" + this.latestActivityTimestamp + ", stats=" + this.stats + ')';
    }

    public int hashCode() {
        Long latest = this.latestActivityTimestamp;
        // Uses the usual multiply-by-31 fold in field order. The long fields go through
        // Long.hashCode, which XORs the two 32-bit halves, so a parentId of 1 contributes 1.
        return ((((this.childUuid.hashCode() * 31 + Long.hashCode(this.parentId)) * 31 + Long.hashCode(this.bindTimestamp)) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (latest == null ? 0 : latest.hashCode())) * 31 + (this.stats == null ? 0 : this.stats.hashCode());
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChildEntity)) {
            return false;
        } else {
            ChildEntity that = (ChildEntity) other;
            if (!Intrinsics.areEqual(this.childUuid, that.childUuid)) {
                return false;
            } else if (this.parentId != that.parentId) {
                return false;
            } else if (this.bindTimestamp != that.bindTimestamp) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latestActivityTimestamp, that.latestActivityTimestamp)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.stats, that.stats);
            }
        }
    }
}
