/*
 * Confirms unbinding for the child named by the captured UnbindDialog. One state write closes the
 * dialog and turns the progress view on. An UnbindDeviceCoroutine is then launched in the view
 * model's scope with that dialog.
 */
package settings;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UnbindConfirmAction extends Lambda implements Function0 {

	public final SettingsFragment fragment;

	public final SettingsState state;

	public UnbindConfirmAction(SettingsFragment fragment,  SettingsState state) {
		super(0);
		this.fragment = fragment;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		SettingsViewModel settingsViewModel = this.fragment.getViewModel();
		// The dialog comes from the state captured when the dialog was rendered, not from the
		// current flow value.
		SettingsState.DialogState.UnbindDialog dialog = (SettingsState.DialogState.UnbindDialog) this.state.visibleDialog;
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		MutableStateFlow stateFlow = settingsViewModel.state;
		SettingsState value = (SettingsState) stateFlow.getValue();
		Intrinsics.checkNotNullParameter(value, "$this$modifyState");
		// Mask 9 keeps data and event, while progressVisible becomes true and visibleDialog null.
		// The spinner therefore shows before the coroutine runs.
		stateFlow.setValue(SettingsState.copy(value, null, true, null, null, 9));
		BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnbindDeviceCoroutine(settingsViewModel, dialog, null));
		return Unit.INSTANCE;
	}
}
