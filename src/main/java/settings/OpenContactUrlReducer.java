/*
 * Reducer that returns a copy of the settings state carrying a new OpenUrl event and leaves every
 * other field as it was.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenContactUrlReducer extends Lambda implements Function1 {

	public static final OpenContactUrlReducer instance = new OpenContactUrlReducer();

	public OpenContactUrlReducer() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		SettingsState settingsState = (SettingsState) obj;
		Intrinsics.checkNotNullParameter(settingsState, "$this$modifyState");
		// Mask 7 keeps data, progressVisible and visibleDialog; bit 8 is clear, so event takes the
		// new OpenUrl.
		return SettingsState.copy(settingsState, null, false, null, new SettingsState.SettingsEvent.OpenUrl(), 7);
	}
}
