package app.devices;

import app.domain.usecases.DevicesUseCase;
import app.ui.BaseViewModel;

import com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesFragment;

import core.Unit;
import functions.Function1Lambda;
import reflection.KProperty;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Device list click handler: it does not navigate itself but records an OpenDevice event in the
 * view model state.
 */
public final class OnDeviceSelectedLambda extends Lambda implements Function1Lambda {
    public final DevicesFragment fragment;

    public OnDeviceSelectedLambda(DevicesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DevicesUseCase.DevicesData.DeviceItem deviceItem = (DevicesUseCase.DevicesData.DeviceItem) obj;
        // Throws when the clicked item is null.
        Intrinsics.checkNotNullParameter(deviceItem, "it");
        DevicesFragment fragment = this.fragment;
        KProperty<Object>[] bindingDelegates = DevicesFragment.bindingDelegates;
        BaseViewModel viewModel = fragment.getViewModel();
        // Navigation happens later, when the state collector sees this event.
        viewModel.modifyState(new OpenDeviceReducer(deviceItem));
        return Unit.INSTANCE;
    }
}
