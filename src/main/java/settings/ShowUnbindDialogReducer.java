/*
 * Unlike the stateless reducers, it holds the device it was made for, so each use needs its own
 * instance. invoke copies SettingsState with an unbind dialog naming that device's childUuid and
 * keeps the rest.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.usecases.SettingsUseCase.SettingsData.DeviceState.NamedDevice;

public final class ShowUnbindDialogReducer extends Lambda implements Function1 {

	public final NamedDevice item;

	public ShowUnbindDialogReducer(NamedDevice item) {
		super(1);
		this.item = item;
	}

	@Override
	public final Object invoke(Object p1) {
		SettingsState state = (SettingsState) p1;
		Intrinsics.checkNotNullParameter(state, "$this$modifyState");
		// Mask 11 keeps data, progress and event, and shows the unbind dialog for this child.
		return SettingsState.copy(state, null, false, new SettingsState.DialogState.UnbindDialog(item.childUuid), null, 11);
	}
}
