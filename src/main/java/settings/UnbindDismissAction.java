/*
 * Closes the unbind dialog without unbinding, by the same steps as the cancel action: it checks
 * that the captured dialog is an UnbindDialog, then writes the current state back with
 * visibleDialog null.
 */
package settings;

import app.ui.BaseViewModel;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UnbindDismissAction extends Lambda implements Function0 {

	public final SettingsFragment fragment;

	public final SettingsState state;

	public UnbindDismissAction(SettingsFragment fragment,  SettingsState state) {
		super(0);
		this.fragment = fragment;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		BaseViewModel baseViewModel = this.fragment.getViewModel();
		// Fails at once if the captured state holds no UnbindDialog, before any state is written.
		Intrinsics.checkNotNullParameter((SettingsState.DialogState.UnbindDialog) this.state.visibleDialog, "ignored");
		MutableStateFlow stateFlow = baseViewModel.state;
		SettingsState value = (SettingsState) stateFlow.getValue();
		Intrinsics.checkNotNullParameter(value, "$this$modifyState");
		// Mask 11 clears only visibleDialog; data, progressVisible and event are kept from the
		// current value.
		stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 11));
		return Unit.INSTANCE;
	}
}
