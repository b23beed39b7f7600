package settings;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel;

import l8.z0_2;

import app.domain.usecases.SettingsUseCase.SettingsData.DeviceState.NamedDevice;

public final class ChildNameChangedAction extends c8.j_2 implements b8.p_2 {

	public final SettingsFragment fragment;

	public ChildNameChangedAction(SettingsFragment fragment) {
		super(2);
		this.fragment = fragment;
	}

	@Override
	public final Object i(Object p1, Object p2) {
		NamedDevice item = (NamedDevice) p1;
		String str = (String) p2;
		c8.i_2.f(item, "item");
		SettingsViewModel settingsViewModel = this.fragment.getViewModel();
		// A newer name for the same child replaces the job still running for it.
		z0_2 job = (z0_2) settingsViewModel.cache.get(item.childUuid);
		if (job != null) {
			job.g(null);
		}
		// The new job is stored under the child's uuid so the next edit can cancel it.
		settingsViewModel.cache.put(item.childUuid, n4.a_2.C(t4.wf.s(settingsViewModel), null, 0, new DeviceNameChangeCoroutine(settingsViewModel, item, str, null), 3));
		return r7.t_2.a;
	}
}
