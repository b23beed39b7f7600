package app.devices;

import androidx.recyclerview.widget.DiffUtil;

import app.domain.usecases.DevicesUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceItemDiffCallback extends DiffUtil.ItemCallback<DevicesUseCase.DevicesData.DeviceItem> {
    @Override
    public final boolean areItemsTheSame(DevicesUseCase.DevicesData.DeviceItem deviceItem, DevicesUseCase.DevicesData.DeviceItem deviceItem2) {
        // Rows count as the same item when childUuid matches, so other changed fields update the
        // row in place instead of replacing it.
        return Intrinsics.areEqual(deviceItem.childUuid, deviceItem2.childUuid);
    }

    @Override
    public final boolean areContentsTheSame(DevicesUseCase.DevicesData.DeviceItem deviceItem, DevicesUseCase.DevicesData.DeviceItem deviceItem2) {
        // Contents compare the whole item with equals, so any field change rebinds the row.
        return Intrinsics.areEqual(deviceItem, deviceItem2);
    }
}
