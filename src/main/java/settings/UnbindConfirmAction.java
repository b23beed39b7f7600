package settings;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel;

import o8.a0_2;

public final class UnbindConfirmAction extends c8.j_2 implements b8.a_2 {

	public final SettingsFragment fragment;

	public final SettingsState state;

	public UnbindConfirmAction(SettingsFragment fragment,  SettingsState state) {
		super(0);
		this.fragment = fragment;
		this.state = state;
	}

	@Override
	public final Object b() {
		SettingsViewModel settingsViewModel = this.fragment.getViewModel();
		// Reads the dialog from the state captured when the buttons were bound. A dialog of
		// another type fails this cast.
		SettingsState.DialogState.UnbindDialog dialog = (SettingsState.DialogState.UnbindDialog) this.state.visibleDialog;
		c8.i_2.f(dialog, "dialog");
		a0_2 stateFlow = settingsViewModel.state;
		SettingsState value = (SettingsState) stateFlow.getValue();
		c8.i_2.f(value, "$this$modifyState");
		// Mask 9 keeps data and event. Progress shows and the dialog closes before the unbind job
		// starts.
		stateFlow.setValue(SettingsState.copy(value, null, true, null, null, 9));
		n4.a_2.C(t4.wf.s(settingsViewModel), null, 0, new UnbindDeviceCoroutine(settingsViewModel, dialog, null), 3);
		return r7.t_2.a;
	}
}
