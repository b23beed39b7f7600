/*
 * Confirms logout by launching a LogOutCoroutine in the settings view model's scope and returning
 * at once. The Job is not stored, and the dialog state is not changed here. Each invoke launches
 * its own coroutine.
 */
package settings;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel;

public final class LogoutConfirmAction extends Lambda implements Function0 {

	public final SettingsFragment fragment;

	public LogoutConfirmAction(SettingsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		SettingsViewModel settingsViewModel = this.fragment.getViewModel();
		BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogOutCoroutine(settingsViewModel, null));
		return Unit.INSTANCE;
	}
}
