/*
 * Shared click listener for rows of two adapters. It holds a holder, its item and a kind. On a
 * click the kind picks which casts apply and which callback on the holder receives the item.
 */
package app.devices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.usecases.DevicesUseCase;
import app.domain.usecases.SettingsUseCase;

import settings.SettingsAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    @Override
    public final void onClick(View view) {
        // kind 0 is a device list row, any other kind a device row on the settings screen
        switch (this.kind) {
            case 0: {
                DeviceListAdapter.DeviceViewHolder deviceHolder = (DeviceListAdapter.DeviceViewHolder) this.holder;
                DevicesUseCase.DevicesData.DeviceItem deviceItem = (DevicesUseCase.DevicesData.DeviceItem) this.item;
                // Passes the clicked device item to the holder's onItemClick callback.
                deviceHolder.onItemClick.invoke(deviceItem);
                return;
            }
            default: {
                SettingsAdapter.SettingsViewHolder.DeviceViewHolder settingsHolder = (SettingsAdapter.SettingsViewHolder.DeviceViewHolder) this.holder;
                SettingsUseCase.SettingsData.DeviceState.NamedDevice namedDevice = (SettingsUseCase.SettingsData.DeviceState.NamedDevice) this.item;
                // Passes the named device to the holder's onUnbindClick callback.
                settingsHolder.onUnbindClick.invoke(namedDevice);
                return;
            }
        }
    }

    /**
     * The holder and item must match the kind; a mismatch fails with ClassCastException only when
     * the row is clicked.
     */
    public ItemClickListener(RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }
}
