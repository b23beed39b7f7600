/*
 * Renders one emitted settings state onto the settings fragment's views. It hands the device list
 * to the adapter and toggles the empty and progress views. It then fills and shows the shared
 * dialog view for a logout or unbind dialog, or hides it when none is set. Finally it consumes any
 * pending event by clearing it in the view model's state and then opening the link, showing a
 * snackbar or navigating. create copies the emitted state into a new instance and invoke runs its
 * body straight away, without suspending.
 */
package settings;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbetec.fyiparentapp.databinding.FragmentSettingsBinding;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.domain.usecases.SettingsUseCase;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment$onViewCreated$2$1",
	 f = "SettingsFragment.kt",
	 l = {},
	 m = "invokeSuspend")
public final class SettingsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

	// The state being rendered; only create sets it, before invokeSuspend runs.
	public Object state;

	public final SettingsFragment fragment;

	public SettingsStateCollector(SettingsFragment fragment, Continuation<? super SettingsStateCollector> continuation) {
		super(2, (Continuation) continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		SettingsState state = (SettingsState) this.state;
		SettingsFragment fragment = this.fragment;
		FragmentSettingsBinding binding = (FragmentSettingsBinding) fragment.viewBindingProperty.getValue(fragment, SettingsFragment.delegatedProperties[0]);
		ListAdapter adapter = fragment.adapter;
		if (adapter != null) {
			SettingsUseCase.SettingsData settingsData = state.data;
			// With no data the adapter gets a null list, so its rows are cleared.
			List list = settingsData != null ? settingsData.devices : null;
			adapter.submitList(list, null);
		}
		View empty = binding.empty;
		Intrinsics.checkNotNullExpressionValue(empty, "vEmpty");
		SettingsUseCase.SettingsData settingsData = state.data;
		int isEmpty = 1;
		List<SettingsUseCase.SettingsData.DeviceState> devices;
		// The empty view shows only when data and its device list both exist and the list is
		// empty. Missing data counts as not empty. Example: null data gives GONE, devices [] gives
		// VISIBLE, one device gives GONE.
		if (settingsData == null || (devices = settingsData.devices) == null || !devices.isEmpty()) {
			isEmpty = 0;
		}
		empty.setVisibility(isEmpty != 0 ? View.VISIBLE : View.GONE);
		View progress = binding.progress;
		Intrinsics.checkNotNullExpressionValue(progress, "vProgress");
		progress.setVisibility(state.progressVisible ? View.VISIBLE : View.GONE);
		LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
		View dialogView;
		SettingsState.DialogState dialogState = state.visibleDialog;
		// The dialog content and buttons are set again on every emission for as long as the same
		// dialog stays in the state.
		if (dialogState instanceof SettingsState.DialogState.LogoutDialog) {
			dialogView = inflater.inflate(R.layout.view_settings_dialog_logout, null, false);
			if (dialogView == null) {
				throw new NullPointerException("rootView");
			}
			LinearLayout logoutView = (LinearLayout) dialogView;
			binding.dialog.setView(logoutView);
			binding.dialog.showPositiveButton(R.string.dialog_yes, new LogoutConfirmAction(fragment));
			// Cancel and dismiss each get a new CloseLogoutDialogAction, which clears
			// visibleDialog in the view model.
			binding.dialog.showNegativeButton(new CloseLogoutDialogAction(fragment));
			binding.dialog.setOnDismissListener(new CloseLogoutDialogAction(fragment));
			Intrinsics.checkNotNullExpressionValue(binding.dialog, "vDialog");
			binding.dialog.setVisibility(View.VISIBLE);
		} else if (dialogState instanceof SettingsState.DialogState.UnbindDialog) {
			dialogView = inflater.inflate(R.layout.view_settings_dialog_unbind, null, false);
			if (dialogView == null) {
				throw new NullPointerException("rootView");
			}
			LinearLayout unbindView = (LinearLayout) dialogView;
			binding.dialog.setView(unbindView);
			// The unbind actions capture this emission's state and read the UnbindDialog and its
			// childUuid from it.
			binding.dialog.showPositiveButton(R.string.dialog_yes, new UnbindConfirmAction(fragment, state));
			binding.dialog.showNegativeButton(new UnbindCancelAction(fragment, state));
			binding.dialog.setOnDismissListener(new UnbindCancelAction(fragment, state));
			Intrinsics.checkNotNullExpressionValue(binding.dialog, "vDialog");
			binding.dialog.setVisibility(View.VISIBLE);
		} else {
			// A non-null dialog state of any other type leaves the dialog view as it is.
			if (dialogState == null) {
				dialogView = binding.dialog;
				Intrinsics.checkNotNullExpressionValue(dialogView, "vDialog");
				dialogView.setVisibility(View.GONE);
			}
		}
		// Each one-shot event is cleared from the state before it is handled.
		SettingsState.SettingsEvent settingsEvent = state.event;
		if (settingsEvent instanceof SettingsState.SettingsEvent.OpenUrl) {
			MutableStateFlow stateFlow = fragment.getViewModel().state;
			SettingsState value = (SettingsState) stateFlow.getValue();
			Intrinsics.checkNotNullParameter(value, "$this$modifyState");
			// Mask 7 keeps data, progress and dialog and sets event to null, so later emissions do
			// not repeat the action. The url is read from the captured state, not the cleared one.
			stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 7));
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((SettingsState.SettingsEvent.OpenUrl) state.event).url)));
		} else if (settingsEvent instanceof SettingsState.SettingsEvent.ShowMessage) {
			MutableStateFlow stateFlow = fragment.getViewModel().state;
			SettingsState value = (SettingsState) stateFlow.getValue();
			Intrinsics.checkNotNullParameter(value, "$this$modifyState");
			stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 7));
			// The message appears in a short snackbar anchored to the binding's anchor view.
			Snackbar.make(binding.anchor, ((SettingsState.SettingsEvent.ShowMessage) state.event).message, Snackbar.LENGTH_SHORT).show();
		} else if (settingsEvent instanceof SettingsState.SettingsEvent.NavigateToIntro) {
			MutableStateFlow stateFlow = fragment.getViewModel().state;
			SettingsState value = (SettingsState) stateFlow.getValue();
			Intrinsics.checkNotNullParameter(value, "$this$modifyState");
			stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 7));
			// Leaves settings for the intro screen through the navigation graph's action.
			NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsFragment_to_introFragment, null);
		} else if (settingsEvent instanceof SettingsState.SettingsEvent.NavigateUp) {
			MutableStateFlow stateFlow = fragment.getViewModel().state;
			SettingsState value = (SettingsState) stateFlow.getValue();
			Intrinsics.checkNotNullParameter(value, "$this$modifyState");
			stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 7));
			NavHostFragment.findNavController(fragment).navigateUp();
		} else {
			// An event subtype not handled above throws, while a null event does nothing.
			if (settingsEvent != null) {
				throw new NoWhenBranchMatchedException();
			}
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation<Unit> create(Object source, Continuation<?> continuation) {
		SettingsStateCollector collector = new SettingsStateCollector(this.fragment, (Continuation) continuation);
		// Each emission gets a fresh collector holding that state, and invoke runs it at once.
		collector.state = source;
		return (Continuation<Unit>) (Continuation) collector;
	}

	@Override
	public final Object invoke(Object state, Object completion) {
		// create and invokeSuspend run back to back; the body has no suspension points, so Unit is
		// returned directly.
		return ((SettingsStateCollector) (Object) create((SettingsState) state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}
}
