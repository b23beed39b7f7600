/*
 * Handles an edited device name for one child by launching a DeviceNameChangeCoroutine in the
 * settings view model's scope. The Job is stored in renameJobs under the child's uuid, so the next
 * edit for that child can cancel it first.
 */
package settings;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel;

import kotlinx.coroutines.Job;

import app.domain.usecases.SettingsUseCase.SettingsData.DeviceState.NamedDevice;

public final class ChildNameChangedAction extends Lambda implements Function2 {

	public final SettingsFragment fragment;

	public ChildNameChangedAction(SettingsFragment fragment) {
		super(2);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		NamedDevice item = (NamedDevice) p1;
		String name = (String) p2;
		// Only the item is null-checked; the name may be null, as it is when the input field is
		// empty.
		Intrinsics.checkNotNullParameter(item, "item");
		SettingsViewModel settingsViewModel = this.fragment.getViewModel();
		// A newer name for the same child replaces the job still running for it.
		Job job = (Job) settingsViewModel.renameJobs.get(item.childUuid);
		if (job != null) {
			job.cancel(null);
		}
		// The put overwrites the cancelled job, so renameJobs holds at most one job per childUuid,
		// and the new coroutine starts at once with the default start mode.
		settingsViewModel.renameJobs.put(item.childUuid, BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceNameChangeCoroutine(settingsViewModel, item, name, null)));
		return Unit.INSTANCE;
	}
}
