package settings;

import app.domain.usecases.SettingsUseCase.SettingsData.DeviceState.NamedDevice;

public final class UnbindReducer extends c8.j_2 implements b8.l_2 {

	public final NamedDevice item;

	public UnbindReducer(NamedDevice item) {
		super(1);
		this.item = item;
	}

	@Override
	public final Object m(Object p1) {
		SettingsState state = (SettingsState) p1;
		c8.i_2.f(state, "$this$modifyState");
		// Mask 11 keeps data, progress and event, and shows the unbind dialog for this child.
		return SettingsState.copy(state, null, false, new SettingsState.DialogState.UnbindDialog(item.childUuid), null, 11);
	}
}
