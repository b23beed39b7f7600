package settings;

public final class OpenContactUrlReducer extends c8.j_2 implements b8.l_2 {

	public static final OpenContactUrlReducer instance = new OpenContactUrlReducer();

	public OpenContactUrlReducer() {
		super(1);
	}

	@Override
	public final Object m(Object obj) {
		SettingsState settingsState = (SettingsState) obj;
		c8.i_2.f(settingsState, "$this$modifyState");
		// Mask 7 keeps data, progress and dialog; only the event becomes OpenUrl.
		return SettingsState.copy(settingsState, null, false, null, new SettingsState.SettingsEvent.OpenUrl(), 7);
	}
}
