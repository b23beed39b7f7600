package settings;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;

import o8.a0_2;

public final class DismissLogoutAction extends c8.j_2 implements b8.a_2 {

	public final SettingsFragment fragment;

	public DismissLogoutAction(SettingsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object b() {
		a0_2 stateFlow = this.fragment.getViewModel().state;
		SettingsState value = (SettingsState) stateFlow.getValue();
		c8.i_2.f(value, "$this$modifyState");
		// Mask 11 keeps data, progress and event, so only the dialog is cleared to null.
		stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 11));
		return r7.t_2.a;
	}
}
