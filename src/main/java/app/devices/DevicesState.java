/*
 * Immutable state for the devices screen: the loaded data (null until loaded), whether the
 * progress view shows, and a pending one-shot event (null when none). Reducers such as
 * OpenDeviceReducer and ShowErrorReducer derive new states through copy$default, and
 * DevicesStateCollector renders each state, then clears its event. The argument-free events are
 * singletons. OpenDevice and ShowMessage compare by value, so two states holding equal events are
 * equal.
 */
package app.devices;

import app.domain.usecases.DevicesUseCase;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DevicesState {
    public final DevicesUseCase.DevicesData data;
    public final DevicesEvent event;
    public final boolean progressVisible;

    /**
     * Sealed-style set of one-shot events; the collector tests them with instanceof, so a new
     * subtype does nothing until a branch is added there.
     */
    public static abstract class DevicesEvent {

        public static final class NavigateToSettings extends DevicesEvent {
            public static final NavigateToSettings INSTANCE = new NavigateToSettings();
        }

        public static final class OpenDevice extends DevicesEvent {
            public final DashboardArgs args;

            public OpenDevice(DashboardArgs args) {
                this.args = args;
            }

            public final String toString() {
                return "OpenDevice(args=" + this.args + ')';
            }

            /**
             * Equal when the same object, or another OpenDevice whose args are equal, null-safe.
             */
            public final boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof OpenDevice) || !Intrinsics.areEqual(this.args, ((OpenDevice) obj).args)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public final int hashCode() {
                // Throws NullPointerException if args is null, although equals allows a null args.
                return this.args.hashCode();
            }
        }

        public static final class ShowMessage extends DevicesEvent {
            public final String message;

            public ShowMessage(String message) {
                this.message = message;
            }

            public final String toString() {
                return "ShowMessage(message=" + this.message + ')';
            }

            public final boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof ShowMessage) || !Intrinsics.areEqual(this.message, ((ShowMessage) obj).message)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public final int hashCode() {
                // Throws NullPointerException if message is null.
                return this.message.hashCode();
            }
        }

        public static final class NavigateToElroLia extends DevicesEvent {
            public static final NavigateToElroLia INSTANCE = new NavigateToElroLia();
        }
    }

    /**
     * Builds the initial state: no data, progress hidden, no event.
     */
    public DevicesState() {
        this(0);
    }

    public DevicesState(int mask) {
        this(null, false, null);
    }

    public DevicesState(DevicesUseCase.DevicesData data, boolean progressVisible, DevicesEvent event) {
        this.data = data;
        this.progressVisible = progressVisible;
        this.event = event;
    }

    // Each set bit of the mask takes that field from the given state instead of the argument
    public static DevicesState copy$default(DevicesState devicesState, DevicesUseCase.DevicesData data, boolean progressVisible, DevicesEvent event, int mask) {
        if ((mask & 1) != 0) {
            data = devicesState.data;
        }
        if ((mask & 2) != 0) {
            progressVisible = devicesState.progressVisible;
        }
        if ((mask & 4) != 0) {
            event = devicesState.event;
        }
        // getClass() throws NullPointerException on a null state even when the mask is 0 and no
        // field was read.
        devicesState.getClass();
        return new DevicesState(data, progressVisible, event);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DevicesState(data=");
        sb.append(this.data);
        sb.append(", progressVisible=");
        sb.append(this.progressVisible);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DevicesState)) {
                return false;
            }
            DevicesState devicesState = (DevicesState) obj;
            if (!Intrinsics.areEqual(this.data, devicesState.data) || this.progressVisible != devicesState.progressVisible || !Intrinsics.areEqual(this.event, devicesState.event)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Matches a data-class hash: ((dataHash * 31) + progress) * 31 + eventHash, with nulls as 0
     * and true as 1. Example: data null, progress true, event null gives (0 + 1) * 31 + 0 = 31.
     */
    public final int hashCode() {
        int dataHash = this.data == null ? 0 : this.data.hashCode();
        boolean visible = this.progressVisible;
        int progressHash = 0;
        if (visible) {
            progressHash = 1;
        }
        return (this.event == null ? 0 : this.event.hashCode()) + ((progressHash + (dataHash * 31)) * 31);
    }
}
