/*
 * Cancels a pending unbind by writing back a copy of the view model's current state with
 * visibleDialog set to null. The captured state is used only to check that its dialog is a
 * non-null UnbindDialog.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.BaseViewModel;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UnbindCancelAction extends Lambda implements Function0 {

	public final SettingsFragment fragment;

	public final SettingsState state;

	public UnbindCancelAction(SettingsFragment fragment,  SettingsState state) {
		super(0);
		this.fragment = fragment;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		BaseViewModel baseViewModel = this.fragment.getViewModel();
		// The cast throws if the captured dialog is another type, and the check throws if it is
		// null.
		Intrinsics.checkNotNullParameter((SettingsState.DialogState.UnbindDialog) this.state.visibleDialog, "ignored");
		MutableStateFlow stateFlow = baseViewModel.state;
		SettingsState value = (SettingsState) stateFlow.getValue();
		Intrinsics.checkNotNullParameter(value, "$this$modifyState");
		// Mask 11 keeps data, progressVisible and event, so nothing but the dialog changes.
		stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 11));
		return Unit.INSTANCE;
	}
}
