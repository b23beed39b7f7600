/*
 * Handles a tap on a device row's unbind control by handing the view model's modifyState a
 * ShowUnbindDialogReducer built from the tapped NamedDevice.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.BaseViewModel;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;

import app.domain.usecases.SettingsUseCase.SettingsData.DeviceState.NamedDevice;

public final class UnbindItemClickAction extends Lambda implements Function1 {

	public final SettingsFragment fragment;

	public UnbindItemClickAction(SettingsFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1) {
		NamedDevice item = (NamedDevice) p1;
		// A null item fails here, before the view model is touched.
		Intrinsics.checkNotNullParameter(item, "item");
		BaseViewModel baseViewModel = this.fragment.getViewModel();
		baseViewModel.modifyState(new ShowUnbindDialogReducer(item));
		return Unit.INSTANCE;
	}
}
