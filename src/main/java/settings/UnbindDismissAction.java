package settings;

import app.ui.BaseViewModel;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;

import o8.a0_2;

public final class UnbindDismissAction extends c8.j_2 implements b8.a_2 {

	public final SettingsFragment fragment;

	public final SettingsState state;

	public UnbindDismissAction(SettingsFragment fragment,  SettingsState state) {
		super(0);
		this.fragment = fragment;
		this.state = state;
	}

	@Override
	public final Object b() {
		BaseViewModel baseViewModel = this.fragment.getViewModel();
		// The cast only checks that the captured dialog is an unbind dialog; its value is not
		// used.
		c8.i_2.f((SettingsState.DialogState.UnbindDialog) this.state.visibleDialog, "ignored");
		a0_2 stateFlow = baseViewModel.state;
		SettingsState value = (SettingsState) stateFlow.getValue();
		c8.i_2.f(value, "$this$modifyState");
		// Mask 11 clears only the dialog; nothing is unbound.
		stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 11));
		return r7.t_2.a;
	}
}
