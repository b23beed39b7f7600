/*
 * State reducer for a clicked device. It returns a copy of the current state whose event opens the
 * dashboard with the device's childUuid.
 */
package app.devices;

import app.domain.usecases.DevicesUseCase;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDeviceReducer extends Lambda implements Function1 {
    public final DevicesUseCase.DevicesData.DeviceItem device;

    public OpenDeviceReducer(DevicesUseCase.DevicesData.DeviceItem device) {
        super(1);
        this.device = device;
    }

    @Override
    public final Object invoke(Object obj) {
        DevicesState devicesState = (DevicesState) obj;
        Intrinsics.checkNotNullParameter(devicesState, "$this$modifyState");
        // Mask 3 keeps data and progress; example: (data D, progress true, no event) becomes (D,
        // true, OpenDevice(DashboardArgs(childUuid))).
        return DevicesState.copy$default(devicesState, null, false, new DevicesState.DevicesEvent.OpenDevice(new DashboardArgs(this.device.childUuid)), 3);
    }
}
