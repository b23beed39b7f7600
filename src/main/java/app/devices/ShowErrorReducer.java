/*
 * State reducer for a failure. It turns the throwable into user text through ErrorMessages, using
 * the view model's context, and stores it as a ShowMessage event for the collector to display.
 */
package app.devices;

import com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.encoding.ErrorMessages;

public final class ShowErrorReducer extends Lambda implements Function1 {
    public final Throwable error;
    public final DevicesViewModel viewModel;

    public ShowErrorReducer(Throwable error, DevicesViewModel devicesViewModel) {
        super(1);
        this.error = error;
        this.viewModel = devicesViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        DevicesState devicesState = (DevicesState) obj;
        Intrinsics.checkNotNullParameter(devicesState, "$this$modifyState");
        String message = ErrorMessages.errorMessage(this.viewModel.getContext(), this.error);
        // Mask 1 keeps only data, so the false argument hides progress; example: (D, true, none)
        // becomes (D, false, ShowMessage(message)).
        return DevicesState.copy$default(devicesState, null, false, new DevicesState.DevicesEvent.ShowMessage(message), 1);
    }
}
