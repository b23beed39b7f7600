/*
 * Holds DiffUtil rules for the device list: two rows count as the same device when their childUuid
 * values match, and they need no redraw only when the whole items are equal.
 */
package app.devices;

import androidx.recyclerview.widget.DiffUtil;

import app.domain.usecases.DevicesUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceItemDiffCallback extends DiffUtil.ItemCallback<DevicesUseCase.DevicesData.DeviceItem> {
    @Override
    public final boolean areItemsTheSame(DevicesUseCase.DevicesData.DeviceItem oldItem, DevicesUseCase.DevicesData.DeviceItem newItem) {
        return Intrinsics.areEqual(oldItem.childUuid, newItem.childUuid);
    }

    @Override
    public final boolean areContentsTheSame(DevicesUseCase.DevicesData.DeviceItem oldItem, DevicesUseCase.DevicesData.DeviceItem newItem) {
        // Intrinsics.areEqual is null-safe, so a null field on both sides counts as equal; any
        // changed field makes DiffUtil rebind the row.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
