/*
 * Holds a settings repository and dispatchers, and defines SettingsData, an ordered list of
 * DeviceState rows. Each row is either a NamedDevice keyed by child UUID or one of the ContactUs
 * or Spacer singletons. SettingsData and NamedDevice compare by value.
 */
package app.domain.usecases;

import app.api.SettingsApi;
import app.di.AppDispatchers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUseCase {
    public final SettingsApi settingsRepository;
    public final AppDispatchers dispatchers;

    public SettingsUseCase(SettingsApi settingsRepository, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.settingsRepository = settingsRepository;
        this.dispatchers = dispatchers;
    }

    public static final class SettingsData {
        public final List<DeviceState> devices;

        /**
         * ContactUs and Spacer keep Object's identity equality, so only their INSTANCE singletons
         * should be used. Otherwise two states that look the same will compare unequal.
         */
        public abstract static class DeviceState {
            public static final class ContactUs extends DeviceState {
                public static final ContactUs INSTANCE = new ContactUs();
            }

            public static final class Spacer extends DeviceState {
                public static final Spacer INSTANCE = new Spacer();
            }

            /**
             * A child's device row; name may be null.
             */
            public static final class NamedDevice extends DeviceState {
                public final String childUuid;
                public final String name;

                public NamedDevice(String childUuid, String name) {
                    super();
                    Intrinsics.checkNotNullParameter(childUuid, "childUuid");
                    this.childUuid = childUuid;
                    this.name = name;
                }

                public final String toString() {
                    // A null name is printed as "null".
                    return "Device(childUuid=" + this.childUuid + ", name=" + this.name + ')';
                }

                public final boolean equals(Object other) {
                    if (this == other) return true;
                    if (!(other instanceof NamedDevice)) return false;
                    NamedDevice that = (NamedDevice) other;
                    if (!Intrinsics.areEqual(this.childUuid, that.childUuid)) return false;
                    if (!Intrinsics.areEqual(this.name, that.name)) return false;
                    return true;
                }

                public final int hashCode() {
                    int result = this.childUuid.hashCode() * 31;
                    String name = this.name;
                    // A null name hashes as 0, and childUuid is folded in first with a factor of
                    // 31.
                    return result + (name == null ? 0 : name.hashCode());
                }
            }
        }

        /**
         * A null list is rejected; an empty list is accepted.
         */
        public SettingsData(List<? extends DeviceState> devices) {
            Intrinsics.checkNotNullParameter(devices, "devices");
            // Unchecked cast that keeps the same list object and only changes its declared element
            // type.
            this.devices = (List<DeviceState>) devices;
        }

        public final String toString() {
            return "Data(devices=" + this.devices + ')';
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SettingsData)) return false;
            SettingsData that = (SettingsData) other;
            // Compares rows in order through List.equals, which calls each row's own equals.
            if (!Intrinsics.areEqual(this.devices, that.devices)) return false;
            return true;
        }

        public final int hashCode() {
            return this.devices.hashCode();
        }
    }
}
