package settings;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;

public final class ContactSupportAction extends c8.j_2 implements b8.a_2 {

	public final SettingsFragment fragment;

	public ContactSupportAction(SettingsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object b() {
		// Only posts an OpenUrl event; the state collector opens it.
		fragment.getViewModel().modifyState(OpenContactUrlReducer.instance);
		return r7.t_2.a;
	}
}
