/*
 * Declares how the list of devices is loaded and observed, and the value types that describe it.
 * loadDevices is a Kotlin suspending call that completes with Unit. observeDevices exposes a Flow
 * of DevicesData snapshots. Each DevicesData holds the device list, a feature flag and an
 * interval. Each DeviceData is identified by a non-null child id, and both types compare and hash
 * every field, so snapshots with the same contents compare equal.
 */
package app.api;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public interface DevicesApi {

    /**
     * Takes no child id, unlike the per-child loaders elsewhere in this package.
     */
    Object loadDevices(Continuation<? super Unit> continuation);

    Flow<DevicesData> observeDevices();

    public final class DevicesData {
        public final List<DeviceData> data;
        public final boolean familyFeatureAvailable;
        public final long interval;

        /**
         * Only the list reference is null-checked. Its elements are not inspected, and the list is
         * stored as given rather than copied.
         */
        public DevicesData(List<DevicesApi.DevicesData.DeviceData> data, boolean familyFeatureAvailable, long interval) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.familyFeatureAvailable = familyFeatureAvailable;
            this.interval = interval;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DevicesData)) {
                return false;
            } else {
                DevicesData that = (DevicesData)obj;
                // List equality defers to the list's own equals, so both the order and each
                // DeviceData's equality matter.
                if (!Intrinsics.areEqual(this.data, that.data)) {
                    return false;
                } else if (this.familyFeatureAvailable != that.familyFeatureAvailable) {
                    return false;
                } else {
                    return this.interval == that.interval;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.data.hashCode();
            // true adds 1 and false adds 0, before the next multiply by 31.
            result = result * 31 + (this.familyFeatureAvailable ? 1 : 0);
            result = result * 31;
            long value = this.interval;
            // The unsigned shift folds the high half of interval into the low half. For an
            // interval of 2^32, value >>> 32 is 1, and 2^32 ^ 1 cast to int gives 1.
            result += (int)(value ^ value >>> 32);
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("DevicesData(data=").append(this.data).   append(", ");
            builder.append("familyFeatureAvailable=").append(this.familyFeatureAvailable). append(", ");
            builder.append("interval=").append(this.interval).  append(')');
            return builder.toString();
        }

        public static final class DeviceData {
            public final String childUuid;
            public final String name;
            /**
             * Boxed so that a device with no activity time can hold null; equals and hashCode both
             * handle that null.
             */
            public final Long latestActivityTimestamp;
            public final String stats;
            public final int unreadMessagesCount;

            /**
             * Only childUuid is required; name, latestActivityTimestamp and stats may be null.
             */
            public DeviceData(String childUuid, String name, Long latestActivityTimestamp, String stats, int unreadMessagesCount) {
                Intrinsics.checkNotNullParameter(childUuid, "childUuid");
                this.childUuid = childUuid;
                this.name = name;
                this.latestActivityTimestamp = latestActivityTimestamp;
                this.stats = stats;
                this.unreadMessagesCount = unreadMessagesCount;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof DeviceData)) {
                    return false;
                } else {
                    DeviceData that = (DeviceData)obj;
                    if (!Intrinsics.areEqual(this.childUuid, that.childUuid)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.name, that.name)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.latestActivityTimestamp, that.latestActivityTimestamp)) {
                        return false;
                    } else {
                        return !Intrinsics.areEqual(this.stats, that.stats) ? false : this.unreadMessagesCount == that.unreadMessagesCount;
                    }
                }
            }

            @Override
            public int hashCode() {
                // childUuid is hashed with no guard because the constructor rejects null; the
                // nullable fields fall back to 0.
                int result = this.childUuid.hashCode();
                result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
                result = result * 31 + (this.latestActivityTimestamp == null ? 0 : this.latestActivityTimestamp.hashCode());
                result = result * 31 + (this.stats == null ? 0 : this.stats.hashCode());
                result = result * 31 + this.unreadMessagesCount;
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("DeviceData(childUuid=").append(this.childUuid).append(", ");
                builder.append("name=").append(this.name). append(", ");
                builder.append("latestActivityTimestamp=").append(this.latestActivityTimestamp).append(", ");
                builder.append("stats=").append(this.stats).append(", ");
                builder.append("unreadMessagesCount=").append(this.unreadMessagesCount).  append(')');
                return builder.toString();
            }
        }
    }
}
