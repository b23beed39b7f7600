/*
 * Closes the logout dialog by writing back to the view model's state flow a copy of the current
 * state with visibleDialog set to null.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CloseLogoutDialogAction extends Lambda implements Function0 {

	public final SettingsFragment fragment;

	public CloseLogoutDialogAction(SettingsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		MutableStateFlow stateFlow = this.fragment.getViewModel().state;
		SettingsState value = (SettingsState) stateFlow.getValue();
		Intrinsics.checkNotNullParameter(value, "$this$modifyState");
		// Mask 11 is 1+2+8, so data, progressVisible and event are kept and only visibleDialog
		// takes the passed null.
		stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 11));
		return Unit.INSTANCE;
	}
}
