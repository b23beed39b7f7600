/*
 * Hands the shared OpenContactUrlReducer to the view model's modifyState. The collector then
 * clears the resulting OpenUrl event and opens its url.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;

public final class ContactSupportAction extends Lambda implements Function0 {

	public final SettingsFragment fragment;

	public ContactSupportAction(SettingsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		fragment.getViewModel().modifyState(OpenContactUrlReducer.instance);
		return Unit.INSTANCE;
	}
}
