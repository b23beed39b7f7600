/*
 * Tells the adapter's list diffing which settings rows are the same item and whether an item's
 * contents changed.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import app.domain.usecases.SettingsUseCase.SettingsData.DeviceState;

public final class SettingsItemDiffCallback extends DiffUtil.ItemCallback {

	@Override
	public final boolean areItemsTheSame(Object p1, Object p2) {
		DeviceState oldItem = (DeviceState) p1;
		DeviceState newItem = (DeviceState) p2;
		// ContactUs and Spacer rows match any row of their own type, named devices match only on
		// equal childUuid, and rows of different types never match.
		return (oldItem instanceof DeviceState.ContactUs && newItem instanceof DeviceState.ContactUs) || (oldItem instanceof DeviceState.Spacer && newItem instanceof DeviceState.Spacer) || (oldItem instanceof DeviceState.NamedDevice && newItem instanceof DeviceState.NamedDevice && Intrinsics.areEqual(((DeviceState.NamedDevice) oldItem).childUuid, ((DeviceState.NamedDevice) newItem).childUuid));
	}

  @Override
	public final boolean areContentsTheSame(Object p1, Object p2) {
		// Contents compare with the items' own equals, so a renamed device with the same uuid is
		// rebound rather than replaced.
		return Intrinsics.areEqual((DeviceState) p1, (DeviceState) p2);
	}
}
