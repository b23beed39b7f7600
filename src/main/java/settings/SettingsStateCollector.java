package settings;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import binding.FragmentSettingsBinding;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import o8.a0_2;

import app.domain.usecases.SettingsUseCase;

@w7.e_2(c = "com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment$onViewCreated$2$1",
	 f = "SettingsFragment.kt",
	 l = {},
	 m = "invokeSuspend")
public final class SettingsStateCollector extends w7.i_2 implements b8.p_2 {

	public Object state;

	public final SettingsFragment fragment;

	public SettingsStateCollector(SettingsFragment fragment, u7.d_2<? super SettingsStateCollector> continuation) {
		super(2, (u7.d_2) continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object s(Object result) {
		d1.m_2.s(result);
		SettingsState state = (SettingsState) this.state;
		SettingsFragment fragment = this.fragment;
		FragmentSettingsBinding binding = (FragmentSettingsBinding) fragment.viewBinding.a(fragment, SettingsFragment.viewBindingProperties[0]);
		androidx.recyclerview.widget.u_2 adapter = fragment.adapter;
		// Skipped while no adapter is set. When data is missing, a null list is passed.
		if (adapter != null) {
			SettingsUseCase.SettingsData settingsData = state.data;
			List list = settingsData != null ? settingsData.devices : null;
			adapter.c_3.b(list, null);
		}
		View view = binding.empty;
		c8.i_2.e(view, "vEmpty");
		SettingsUseCase.SettingsData settingsData = state.data;
		// The empty view shows only for a non-null, empty device list. Missing data keeps it
		// hidden.
		int isEmpty = 1;
		List<SettingsUseCase.SettingsData.DeviceState> devices;
		if (settingsData == null || (devices = settingsData.devices) == null || !devices.isEmpty()) {
			isEmpty = 0;
		}
		// 0 is View.VISIBLE and 8 is View.GONE.
		view.setVisibility(isEmpty != 0 ? 0 : 8);
		View view2 = binding.progress;
		c8.i_2.e(view2, "vProgress");
		view2.setVisibility(state.progressVisible ? 0 : 8);
		LayoutInflater from = LayoutInflater.from(fragment.Q());
		View inflate;
		SettingsState.DialogState dialogState = state.visibleDialog;
		// The dialog view and all three handlers are rebuilt on every emission that carries a
		// dialog.
		if (dialogState instanceof SettingsState.DialogState.LogoutDialog) {
			inflate = from.inflate(R.layout.view_settings_dialog_logout, null, false);
			if (inflate == null) {
				throw new NullPointerException("rootView");
			}
			LinearLayout linearLayout = (LinearLayout) inflate;
			binding.dialog.setView(linearLayout);
			binding.dialog.showPositiveButton(R.string.dialog_yes, new LogoutConfirmAction(fragment));
			binding.dialog.showNegativeButton(new DismissLogoutAction(fragment));
			binding.dialog.setOnDismissListener(new CloseLogoutDialogAction(fragment));
			c8.i_2.e(binding.dialog, "vDialog");
			binding.dialog.setVisibility(0);
		} else if (dialogState instanceof SettingsState.DialogState.UnbindDialog) {
			inflate = from.inflate(R.layout.view_settings_dialog_unbind, null, false);
			if (inflate == null) {
				throw new NullPointerException("rootView");
			}
			LinearLayout linearLayout2 = (LinearLayout) inflate;
			binding.dialog.setView(linearLayout2);
			// The unbind handlers capture this state, which holds the UnbindDialog with the child
			// uuid.
			binding.dialog.showPositiveButton(R.string.dialog_yes, new UnbindConfirmAction(fragment, state));
			binding.dialog.showNegativeButton(new UnbindDismissAction(fragment, state));
			binding.dialog.setOnDismissListener(new UnbindCancelAction(fragment, state));
			c8.i_2.e(binding.dialog, "vDialog");
			binding.dialog.setVisibility(0);
		} else {
			// Only a null dialog hides the container. Any other dialog type leaves it as it is.
			if (dialogState == null) {
				inflate = binding.dialog;
				c8.i_2.e(inflate, "vDialog");
				inflate.setVisibility(8);
			}
		}
		// Each one-shot event is cleared from the state before it is handled.
		SettingsState.SettingsEvent settingsEvent = state.event;
		if (settingsEvent instanceof SettingsState.SettingsEvent.OpenUrl) {
			a0_2 stateFlow = fragment.getViewModel().state;
			SettingsState value = (SettingsState) stateFlow.getValue();
			c8.i_2.f(value, "$this$modifyState");
			// Mask 7 replaces only the event, with null, so a later emission does not repeat the
			// action.
			stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 7));
			fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((SettingsState.SettingsEvent.OpenUrl) state.event).url)));
		} else if (settingsEvent instanceof SettingsState.SettingsEvent.ShowMessage) {
			a0_2 stateFlow = fragment.getViewModel().state;
			SettingsState value = (SettingsState) stateFlow.getValue();
			c8.i_2.f(value, "$this$modifyState");
			stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 7));
			Snackbar.i(binding.anchor, ((SettingsState.SettingsEvent.ShowMessage) state.event).message).j();
		} else if (settingsEvent instanceof SettingsState.SettingsEvent.NavigateToIntro) {
			a0_2 stateFlow = fragment.getViewModel().state;
			SettingsState value = (SettingsState) stateFlow.getValue();
			c8.i_2.f(value, "$this$modifyState");
			stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 7));
			s4.e0_2.f(fragment).k(R.id.action_settingsFragment_to_introFragment, null);
		} else if (settingsEvent instanceof SettingsState.SettingsEvent.NavigateUp) {
			a0_2 stateFlow = fragment.getViewModel().state;
			SettingsState value = (SettingsState) stateFlow.getValue();
			c8.i_2.f(value, "$this$modifyState");
			stateFlow.setValue(SettingsState.copy(value, null, false, null, null, 7));
			s4.e0_2.f(fragment).m();
		} else {
			if (settingsEvent != null) {
				// An unknown event type throws instead of being dropped.
				throw new c1.n_2();
			}
		}
		return r7.t_2.a;
	}

	@Override
	public final u7.d_2<r7.t_2> p(Object source, u7.d_2<?> continuation) {
		SettingsStateCollector collector = new SettingsStateCollector(this.fragment, (u7.d_2) continuation);
		// Each emission gets a fresh collector holding that state, and i runs it at once.
		collector.state = source;
		return (u7.d_2<r7.t_2>) (u7.d_2) collector;
	}

	@Override
	public final Object i(Object obj, Object obj2) {
		return ((SettingsStateCollector) (Object) p((SettingsState) obj, (u7.d_2) obj2)).s(r7.t_2.a);
	}
}
