package settings;

import app.ui.BaseViewModel;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;

import app.domain.usecases.SettingsUseCase.SettingsData.DeviceState.NamedDevice;

public final class UnbindItemClickAction extends c8.j_2 implements b8.l_2 {

	public final SettingsFragment fragment;

	public UnbindItemClickAction(SettingsFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object m(Object p1) {
		NamedDevice item = (NamedDevice) p1;
		c8.i_2.f(item, "item");
		BaseViewModel baseViewModel = this.fragment.getViewModel();
		// Opens the unbind dialog for this child. The uuid travels in the dialog state to the
		// confirm step.
		baseViewModel.modifyState(new UnbindReducer(item));
		return r7.t_2.a;
	}
}
