/*
 * Provides the devices screen with a stream of DevicesData, one for each value that
 * DevicesItemsFlow yields from the repository's devices stream. DevicesData holds the device rows
 * and a flag about adding a device. Each DeviceItem carries a child's UUID, an optional name, a
 * warnings count and level, and two optional durations, and all of these are compared by value.
 */
package app.domain.usecases;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.api.DevicesApi;
import app.di.AppDispatchers;
import app.ui.callbacks.WarningLevels;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DevicesUseCase {
    /**
     * Repository whose observeDevices stream feeds the mapping.
     */
    public final DevicesApi devicesRepository;
    public final AppDispatchers dispatchers;

    public DevicesUseCase(DevicesApi devicesRepository, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(devicesRepository, "devicesRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.devicesRepository = devicesRepository;
        this.dispatchers = dispatchers;
    }

    /** The devices screen's data from the repository's devices, mapped on the io dispatcher. */
    public final Flow<DevicesData> invoke() {
        // flowOn covers both the DevicesItemsFlow wrapper and the repository stream it reads.
        return FlowKt.flowOn(new DevicesItemsFlow(devicesRepository.observeDevices()), dispatchers.io);
    }

    /**
     * Two values are equal when both the device list, compared in order, and the flag match.
     */
    public static final class DevicesData {
        public final List<DeviceItem> devices;
        /**
         * Compared in equals and folded into hashCode as 1 or 0.
         */
        public final boolean addDeviceAvailable;

        public DevicesData(ArrayList devices, boolean addDeviceAvailable) {
            this.devices = devices;
            this.addDeviceAvailable = addDeviceAvailable;
        }

        public final String toString() {
            return new StringBuilder("Data(devices=").append(this.devices).append(", addDeviceAvailable=").append(this.addDeviceAvailable).append(')').toString();
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DevicesData)) return false;
            DevicesData that = (DevicesData) other;
            if (!Intrinsics.areEqual(this.devices, that.devices)) return false;
            if (this.addDeviceAvailable != that.addDeviceAvailable) return false;
            return true;
        }

        public final int hashCode() {
            int result = this.devices.hashCode() * 31;
            return result + (this.addDeviceAvailable ? 1 : 0);
        }

        /**
         * One device row keyed by childUuid; name and both duration fields may be null.
         */
        public static final class DeviceItem {
            public final String childUuid;
            public final String name;
            public final int warningsCount;
            /**
             * equals compares warningsColor by identity, hashCode by the enum's own hash.
             */
            public final WarningLevels warningsColor;
            public final Long durationSinceLastActivityInMinutes;
            public final Long activityDurationInMinutes;

            /**
             * Only childUuid and warningsColor are null-checked; name and the two durations accept
             * null.
             */
            public DeviceItem(String childUuid, String name, int warningsCount, WarningLevels warningsColor, Long durationSinceLastActivityInMinutes, Long activityDurationInMinutes) {
                Intrinsics.checkNotNullParameter(childUuid, "childUuid");
                Intrinsics.checkNotNullParameter(warningsColor, "warningsColor");
                this.childUuid = childUuid;
                this.name = name;
                this.warningsCount = warningsCount;
                this.warningsColor = warningsColor;
                this.durationSinceLastActivityInMinutes = durationSinceLastActivityInMinutes;
                this.activityDurationInMinutes = activityDurationInMinutes;
            }

            public final String toString() {
                return new StringBuilder("DeviceItem(childUuid=").append(this.childUuid).append(", name=").append(this.name).append(", warningsCount=").append(this.warningsCount).append(", warningsColor=").append(this.warningsColor).append(", durationSinceLastActivityInMinutes=").append(this.durationSinceLastActivityInMinutes).append(", activityDurationInMinutes=").append(this.activityDurationInMinutes).append(')').toString();
            }

            /**
             * Nullable fields compare through areEqual, so two nulls count as equal.
             */
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof DeviceItem)) return false;
                DeviceItem that = (DeviceItem) other;
                if (!Intrinsics.areEqual(this.childUuid, that.childUuid)) return false;
                if (!Intrinsics.areEqual(this.name, that.name)) return false;
                if (this.warningsCount != that.warningsCount) return false;
                if (this.warningsColor != that.warningsColor) return false;
                if (!Intrinsics.areEqual(this.durationSinceLastActivityInMinutes, that.durationSinceLastActivityInMinutes)) return false;
                if (!Intrinsics.areEqual(this.activityDurationInMinutes, that.activityDurationInMinutes)) return false;
                return true;
            }

            public final int hashCode() {
                int result = this.childUuid.hashCode() * 31;
                String name = this.name;
                // Fields are folded in declaration order, multiplying by 31 at each step; a null
                // name or duration hashes as 0.
                int result2 = (((this.warningsColor.hashCode() + ((((result + (name == null ? 0 : name.hashCode())) * 31) + this.warningsCount) * 31)) * 31) + (this.durationSinceLastActivityInMinutes == null ? 0 : this.durationSinceLastActivityInMinutes.hashCode())) * 31;
                Long activityDuration = this.activityDurationInMinutes;
                return result2 + (activityDuration != null ? activityDuration.hashCode() : 0);
            }
        }
    }
}
