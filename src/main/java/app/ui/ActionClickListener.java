/*
 * Routes a view click to one of nine actions chosen by kind, each of which casts target to the
 * type that action needs. Three actions invoke a callback, either directly or through a view
 * holder. The other six reach a screen's view model, read its current state from a
 * MutableStateFlow, and write back a copy with some fields replaced. The login action also starts
 * a coroutine. The kind and target must match, because a mismatch fails the cast with a
 * ClassCastException at click time rather than at construction.
 */
package app.ui;

import android.view.View;

import app.domain.usecases.DashboardUseCase;
import app.login.LoginCoroutine;
import app.dashboard.DashboardAdapter;
import app.dashboard.DashboardState;
import app.devices.DevicesState;
import app.gaps.GapsState;
import app.login.LoginState;
import app.qrscanner.QrScannerState;
import settings.SettingsAdapter;
import app.elrolia.ElroLiaAppState;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment;
import com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesFragment;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.login.LoginFragment;
import com.zalbetec.fyiparentapp.presentation.screens.login.LoginViewModel;
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment;
import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment;
import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener shared by several screens; {@code kind} selects the action performed on {@code target}.
 */
public final class ActionClickListener implements View.OnClickListener {
	/**
	 * Fixed at construction, so one listener instance always performs the same action.
	 */
	public final int kind;
	/**
	 * Receiver of the action, whose required type depends on kind: for example a Function0 for
	 * kind 0, a DashboardFragment for kind 2 and an ElroLiaAppFragment for any unlisted kind.
	 */
	public final Object target;
	
	
	@Override
 public final void onClick(final View view) {
		// Every kind not listed, including negatives, falls to the default branch, which expects a
		// ElroLiaAppFragment.
		switch (kind) {
			case 0: {
				final Function0 onClickListener = (Function0) target;
				// Throws if the callback is null, before anything is invoked.
				Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
				onClickListener.invoke();
			}
			break;
			case 1: {
				final DashboardAdapter.DashboardViewHolder.MonitoringGapsViewHolder monitoringGapsViewHolder = (DashboardAdapter.DashboardViewHolder.MonitoringGapsViewHolder) target;
				Intrinsics.checkNotNullParameter(monitoringGapsViewHolder, "this$0");
				// The holder's callback field is read at click time, so whatever it holds then is
				// what runs.
				monitoringGapsViewHolder.onMonitoringGapsClickListener.invoke();
			}
			break;
			case 2: {
				final DashboardFragment dashboardFragment = (DashboardFragment) target;
				Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
				final MutableStateFlow stateHolder = dashboardFragment.getViewModel().state;
				final DashboardState dashboardState = (DashboardState) stateHolder.getValue();
				Intrinsics.checkNotNullParameter(dashboardState, "$this$modifyState");
				// Switches the dashboard's period to WEEKLY by writing a modified copy of the
				// state that was just read.
				stateHolder.setValue(DashboardState.copy(dashboardState, DashboardUseCase.Period.WEEKLY, null, false, null, 29));
			}
			break;
			case 3: {
				final DevicesFragment devicesFragment = (DevicesFragment) target;
				Intrinsics.checkNotNullParameter(devicesFragment, "this$0");
				final MutableStateFlow stateHolder = devicesFragment.getViewModel().state;
				final DevicesState devicesState = (DevicesState) stateHolder.getValue();
				Intrinsics.checkNotNullParameter(devicesState, "$this$modifyState");
				// Places the NavigateToSettings event in the new state instead of navigating
				// directly from the click.
				stateHolder.setValue(DevicesState.copy$default(devicesState, null, false, DevicesState.DevicesEvent.NavigateToSettings.INSTANCE, 3));
			}
			break;
			case 4: {
				final GapsFragment gapsFragment = (GapsFragment) target;
				Intrinsics.checkNotNullParameter(gapsFragment, "this$0");
				final MutableStateFlow stateHolder = gapsFragment.getViewModel().state;
				final GapsState gapsState = (GapsState) stateHolder.getValue();
				Intrinsics.checkNotNullParameter(gapsState, "$this$modifyState");
				stateHolder.setValue(GapsState.copy(gapsState, null, true, false, null, 27));
			}
			break;
			case 5: {
				final LoginFragment loginFragment = (LoginFragment) target;
				Intrinsics.checkNotNullParameter(loginFragment, "this$0");
				final LoginViewModel viewModel = loginFragment.getViewModel();
				final MutableStateFlow stateHolder = viewModel.state;
				final LoginState loginState = (LoginState) stateHolder.getValue();
				Intrinsics.checkNotNullParameter(loginState, "$this$modifyState");
				// The state is written before the coroutine is launched, so the updated login
				// state is already in the flow when LoginCoroutine starts.
				stateHolder.setValue(LoginState.copy(loginState, null, null, false, false, false, true, null, 95));
				// The coroutine runs in the viewModelScope of this
				// view model.
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(viewModel, null));
			}
			break;
			case 6: {
				final QrScannerFragment qrScannerFragment = (QrScannerFragment) target;
				Intrinsics.checkNotNullParameter(qrScannerFragment, "this$0");
				final MutableStateFlow stateHolder = qrScannerFragment.getViewModel().state;
				final QrScannerState qrScannerState = (QrScannerState) stateHolder.getValue();
				Intrinsics.checkNotNullParameter(qrScannerState, "$this$modifyState");
				// Asks the scanner to close.
				stateHolder.setValue(QrScannerState.copy(qrScannerState, false, QrScannerState.Event.NavigateBack.INSTANCE, 1));
			}
			break;
			case 7: {
				final SettingsAdapter.SettingsViewHolder.ContactUsViewHolder contactUsViewHolder = (SettingsAdapter.SettingsViewHolder.ContactUsViewHolder) target;
				Intrinsics.checkNotNullParameter(contactUsViewHolder, "this$0");
				// Looks up the holder's listener through its getter at click time.
				contactUsViewHolder.getOnContactUsClickListener().invoke();
			}
			break;
			default: {
				final ElroLiaAppFragment elroLiaAppFragment = (ElroLiaAppFragment) target;
				Intrinsics.checkNotNullParameter(elroLiaAppFragment, "this$0");
				final ElroLiaAppViewModel viewModel = elroLiaAppFragment.getViewModel();
				final MutableStateFlow stateHolder = viewModel.state;
				final ElroLiaAppState elroLiaAppState = (ElroLiaAppState) stateHolder.getValue();
				Intrinsics.checkNotNullParameter(elroLiaAppState, "$this$modifyState");
				// Resolves the share text from string resources at click time, using the view
				// model's context.
				final String shareText = viewModel.getContext().getString(R.string.share_child_app_text);
				// Throws if getString returned null, so the ShareTextEvent placed in the new state
				// never carries a null text.
				Intrinsics.checkNotNullExpressionValue(shareText, "applicationContext.getSt\u2026ing.share_child_app_text)");
				stateHolder.setValue(ElroLiaAppState.copy$default(elroLiaAppState, false, new ElroLiaAppState.ElroLiaAppEvent.ShareTextEvent(shareText), 1));
			}
			break;
		}
	}
	
	public ActionClickListener(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}
}
