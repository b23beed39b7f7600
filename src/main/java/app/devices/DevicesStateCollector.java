/*
 * Coroutine body that renders each emitted DevicesState into the devices fragment. It submits the
 * device list to the adapter, enables the add button, and toggles the empty and progress views. It
 * then handles any pending event. It first clears the event in the view model's state flow, then
 * shows a snackbar or navigates to settings, the dashboard or the ElroLia destination.
 */
package app.devices;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.zalbetec.fyiparentapp.databinding.FragmentDevicesBinding;
import app.domain.usecases.DevicesUseCase;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesFragment$onViewCreated$2$1", f = "DevicesFragment.kt", l = {}, m = "invokeSuspend")
public final class DevicesStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create() before invokeSuspend reads it; holds the DevicesState being rendered.
    public Object state;
    public final DevicesFragment fragment;

    public DevicesStateCollector(DevicesFragment devicesFragment, Continuation<? super DevicesStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = devicesFragment;
    }

    @Override
    public final Object invoke(Object newState, Object continuation) {
        // Each emission gets a fresh instance carrying its own state, so one emission's state
        // never leaks into another.
        return ((DevicesStateCollector) (Object) create((DevicesState) newState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DevicesStateCollector devicesStateCollector = new DevicesStateCollector(this.fragment, (Continuation) continuation);
        devicesStateCollector.state = obj;
        return (Continuation<Unit>) (Continuation) devicesStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        DevicesState devicesState = (DevicesState) this.state;
        DevicesFragment devicesFragment = this.fragment;
        // The binding comes from the fragment's delegated property, so it must be read while the
        // fragment's view exists.
        FragmentDevicesBinding devicesBinding = (FragmentDevicesBinding) devicesFragment.bindingProperty.getValue(devicesFragment, DevicesFragment.delegatedProperties[0]);
        ListAdapter<DevicesUseCase.DevicesData.DeviceItem, DeviceListAdapter.DeviceViewHolder> adapter = devicesFragment.adapter;
        // With no adapter yet the list is not submitted; a null list passed to submitList clears
        // the rows.
        if (adapter != null) {
            DevicesUseCase.DevicesData devicesData = devicesState.data;
            adapter.submitList(devicesData != null ? devicesData.devices : null, null);
        }
        // Enabled only when data is loaded and allows adding; while loading (null data) the button
        // stays disabled.
        devicesBinding.vAdd.setEnabled(devicesState.data != null && devicesState.data.addDeviceAvailable);
        View emptyView = devicesBinding.vEmpty;
        Intrinsics.checkNotNullExpressionValue(emptyView, "vEmpty");
        DevicesUseCase.DevicesData devicesData = devicesState.data;
        List<DevicesUseCase.DevicesData.DeviceItem> devices;
        // The empty view shows only for loaded data with a non-null, empty list; null data or a
        // null list hides it.
        emptyView.setVisibility(((devicesData == null || (devices = devicesData.devices) == null || !devices.isEmpty()) ? 0 : 1) == 0 ? View.GONE : View.VISIBLE);
        View progressView = devicesBinding.vProgress;
        Intrinsics.checkNotNullExpressionValue(progressView, "vProgress");
        progressView.setVisibility(devicesState.progressVisible ? View.VISIBLE : View.GONE);
        DevicesState.DevicesEvent devicesEvent = devicesState.event;
        // Each event is cleared from the state before it is handled, so it is handled only once
        if (devicesEvent instanceof DevicesState.DevicesEvent.ShowMessage) {
            MutableStateFlow stateFlow = devicesFragment.getViewModel().state;
            DevicesState value = (DevicesState) stateFlow.getValue();
            // Copies the flow's current value rather than the collected state, so newer data or
            // progress set meanwhile is kept. Mask 3 keeps both and nulls only the event, and the
            // resulting emission re-renders without triggering anything.
            stateFlow.setValue(DevicesState.copy$default(value, null, false, null, 3));
            // The message text shows briefly, attached to the root view.
            Snackbar.make(devicesBinding.root, ((DevicesState.DevicesEvent.ShowMessage) devicesEvent).message, Snackbar.LENGTH_SHORT).show();
        } else if (devicesEvent instanceof DevicesState.DevicesEvent.NavigateToSettings) {
            MutableStateFlow stateFlow = devicesFragment.getViewModel().state;
            DevicesState value = (DevicesState) stateFlow.getValue();
            stateFlow.setValue(DevicesState.copy$default(value, null, false, null, 3));
            NavHostFragment.findNavController(devicesFragment).navigate(R.id.action_devicesFragment_to_settingsFragment, null);
        } else if (devicesEvent instanceof DevicesState.DevicesEvent.OpenDevice) {
            MutableStateFlow stateFlow = devicesFragment.getViewModel().state;
            DevicesState value = (DevicesState) stateFlow.getValue();
            stateFlow.setValue(DevicesState.copy$default(value, null, false, null, 3));
            // The device's DashboardArgs travel to the dashboard destination as a Bundle.
            NavHostFragment.findNavController(devicesFragment).navigate(R.id.action_devicesFragment_to_dashboardFragment, ((DevicesState.DevicesEvent.OpenDevice) devicesEvent).args.toBundle());
        } else if (devicesEvent instanceof DevicesState.DevicesEvent.NavigateToElroLia) {
            MutableStateFlow stateFlow = devicesFragment.getViewModel().state;
            DevicesState value = (DevicesState) stateFlow.getValue();
            stateFlow.setValue(DevicesState.copy$default(value, null, false, null, 3));
            NavHostFragment.findNavController(devicesFragment).navigate(R.id.action_devicesFragment_to_elroLiaApp, null);
        }
        // A null event, or any type not tested above, leaves navigation untouched.
        return Unit.INSTANCE;
    }
}
