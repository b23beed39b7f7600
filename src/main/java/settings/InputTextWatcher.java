/*
 * Text watcher for a device row's name field. After each edit it stores the new name on the view
 * holder, then reports it with the row's item to the holder's name-change listener. The other two
 * callbacks do nothing.
 */
package settings;

import android.text.Editable;
import android.text.TextWatcher;

import settings.SettingsAdapter.SettingsViewHolder.DeviceViewHolder;

import app.domain.usecases.SettingsUseCase.SettingsData.DeviceState.NamedDevice;

public final class InputTextWatcher implements TextWatcher {

	public final DeviceViewHolder holder;

	public final NamedDevice item;

	public InputTextWatcher(DeviceViewHolder holder, NamedDevice item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// Empty input is passed on as null.
		String name = null;
		if (editable != null) {
			String text = editable.toString();
			// For example, "" gives null, while " " is not empty and is passed on unchanged.
			if (text != null && (text.length() == 0 ? 1 : 0) == 0) {
				name = text;
			}
		}

		// The holder is updated before the listener runs, so the listener sees the holder already
		// holding the new name.
		this.holder.setDeviceName(name);
		this.holder.getOnDeviceNameChangeListener().invoke(this.item, name);
	}
}
