package settings;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;

import o8.a0_2;

public final class CloseLogoutDialogAction extends c8.j_2 implements b8.a_2 {

	public final SettingsFragment fragment;

	public CloseLogoutDialogAction(SettingsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object b() {
		a0_2 stateFlow = this.fragment.getViewModel().state;
		SettingsState value = (SettingsState) stateFlow.getValue();
		c8.i_2.f(value, "$this$modifyState");
		// Closing the dialog outside its buttons clears it the same way as the negative button
		// (mask 11).
		stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 11));
		return r7.t_2.a;
	}
}
