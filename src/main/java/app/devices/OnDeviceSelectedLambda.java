/*
 * Device-row click callback: given the clicked DeviceItem, it asks the fragment's view model to
 * store an OpenDevice event, which the state collector then turns into navigation.
 */
package app.devices;

import app.domain.usecases.DevicesUseCase;
import app.ui.BaseViewModel;

import com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnDeviceSelectedLambda extends Lambda implements Function1 {
    public final DevicesFragment fragment;

    public OnDeviceSelectedLambda(DevicesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DevicesUseCase.DevicesData.DeviceItem deviceItem = (DevicesUseCase.DevicesData.DeviceItem) obj;
        // Throws if the item is null, before the view model is reached.
        Intrinsics.checkNotNullParameter(deviceItem, "it");
        BaseViewModel viewModel = fragment.getViewModel();
        // The reducer runs against the current state inside modifyState.
        viewModel.modifyState(new OpenDeviceReducer(deviceItem));
        return Unit.INSTANCE;
    }
}
