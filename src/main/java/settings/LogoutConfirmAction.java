package settings;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel;

public final class LogoutConfirmAction extends c8.j_2 implements b8.a_2 {

	public final SettingsFragment fragment;

	public LogoutConfirmAction(SettingsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object b() {
		SettingsViewModel settingsViewModel = this.fragment.getViewModel();
		n4.a_2.C(t4.wf.s(settingsViewModel), null, 0, new LogOutCoroutine(settingsViewModel, null), 3);
		return r7.t_2.a;
	}
}
