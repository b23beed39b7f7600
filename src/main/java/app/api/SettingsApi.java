/*
 * Declares the settings contract. setDeviceName takes a request pairing a child id with a name,
 * unbind takes a child id, and fetchSettingsData refreshes settings. All three are suspending
 * calls that complete with Unit. observeSettings exposes the result as a Flow of SettingsData.
 * SettingsData holds a non-null list of DeviceData, each pairing a required child id with an
 * optional name, and every type compares and hashes by value.
 */
package app.api;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface SettingsApi {

    /**
     * Only the child id in the request is enforced; the name may be null.
     */
    Object setDeviceName(SettingsApi.SetDeviceNameRequest request, Continuation<? super Unit> continuation);

    Object unbind(String childUuid, Continuation<? super Unit> continuation);

    Flow<SettingsApi.SettingsData> observeSettings();

    Object fetchSettingsData(Continuation<? super Unit> continuation);

    public final class SetDeviceNameRequest {

        public final String childUuid;
        public final String name;

        /**
         * name is left unchecked, so null is a legal value that both equals and hashCode accept.
         */
        public SetDeviceNameRequest(String childUuid, String name) {
            Intrinsics.checkNotNullParameter(childUuid, "childUuid");
            this.childUuid = childUuid;
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SetDeviceNameRequest)) {
                return false;
            } else {
                SetDeviceNameRequest that = (SetDeviceNameRequest)obj;
                return !Intrinsics.areEqual(this.childUuid, that.childUuid) ? false : Intrinsics.areEqual(this.name, that.name);
            }
        }

        @Override
        public int hashCode() {
            int result = this.childUuid.hashCode();
            // A null name contributes 0. For a child id hashing to 7 and a null name, the result
            // is 7 * 31 = 217.
            result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("SetDeviceNameRequest(childUuid=").append(this.childUuid).  append(", ");
            builder.append("name=").append(this.name).  append(')');
            return builder.toString();
        }
    }

    public final class SettingsData {

        public final List<DeviceData> data;

        public SettingsData(List<SettingsApi.SettingsData.DeviceData> data) {
            // The list reference is required; its elements are neither checked nor copied.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                // Equality rests entirely on the list, so the order of devices matters.
                return !(obj instanceof SettingsData) ? false : Intrinsics.areEqual(this.data, ((SettingsData)obj).data);
            }
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("SettingsData(data=").append(this.data) .  append(')');
            return builder.toString();
        }

        /**
         * Has the same fields as SetDeviceNameRequest but is a separate class, so a DeviceData
         * never equals a request.
         */
        public static final class DeviceData {

            public final String childUuid;
            public final String name;

            public DeviceData(String childUuid, String name) {
                Intrinsics.checkNotNullParameter(childUuid, "childUuid");
                this.childUuid = childUuid;
                this.name = name;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof DeviceData)) {
                    return false;
                } else {
                    DeviceData that = (DeviceData)obj;
                    return !Intrinsics.areEqual(this.childUuid, that.childUuid) ? false : Intrinsics.areEqual(this.name, that.name);
                }
            }

            @Override
            public int hashCode() {
                int result = this.childUuid.hashCode();
                // Same combine as the request: a null name adds 0 after the multiply by 31.
                result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("DeviceData(childUuid=").append(this.childUuid). append(", ");
                builder.append("name=").append(this.name) .append(')');
                return builder.toString();
            }
        }
    }
}
