/*
 * Dismisses the logout dialog with the same steps as the close action: the current state is copied
 * with visibleDialog null and written back to the state flow.
 */
package settings;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DismissLogoutAction extends Lambda implements Function0 {

	public final SettingsFragment fragment;

	public DismissLogoutAction(SettingsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		MutableStateFlow stateFlow = this.fragment.getViewModel().state;
		SettingsState value = (SettingsState) stateFlow.getValue();
		Intrinsics.checkNotNullParameter(value, "$this$modifyState");
		// Mask 11 keeps data, progressVisible and event; bit 4 is clear, so visibleDialog becomes
		// null.
		stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 11));
		return Unit.INSTANCE;
	}
}
