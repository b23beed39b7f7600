/*
 * Binds device rows for a RecyclerView list. Each row shows the device name, a warning count
 * coloured by its warning level, a last-activity line, and a two-part bar that splits one day
 * between active and inactive minutes. ListAdapter does the diffing with the
 * DeviceItemDiffCallback passed to it. A row click calls the constructor's listener, which each
 * view holder carries.
 */
package app.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDevicesBinding
import app.domain.usecases.DevicesUseCase.DevicesData.DeviceItem
import app.ui.callbacks.WarningLevels
import app.util.formatDuration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalbetec.fyiparentapp.R
import java.util.concurrent.TimeUnit

class DeviceListAdapter(
    private val onItemClickListener: (DeviceItem) -> Unit,
) : ListAdapter<DeviceItem, DeviceListAdapter.DeviceViewHolder>(DeviceItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_devices, parent, false)
        return DeviceViewHolder(
            itemView = view,
            onItemClickListener = onItemClickListener,
        )
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = getItem(position)

        holder.viewBinding.apply {
            val context = holder.itemView.context

            // A null name shows the default name string.
            vName.text = item.name ?: context.getString(R.string.default_name)

            vWarnings.text = item.warningsCount.toString()
            vWarnings.setBackgroundResource(
                when (item.warningsColor) {
                    WarningLevels.NONE -> R.drawable.bg_device_indicator_green
                    WarningLevels.GAPS -> R.drawable.bg_device_indicator_yellow
                    WarningLevels.UNAVAILABLE -> R.drawable.bg_device_indicator_red
                }
            )

            // Null minutes since last activity shows the "unknown" string instead of a formatted
            // duration.
            vLastActivity.text = item.durationSinceLastActivityInMinutes
                ?.run {
                    context.getString(R.string.devices_last_activity, formatDuration(this, context))
                }
                ?: context.getString(R.string.devices_last_activity_unknown)

            // A null activity duration counts as zero, so the text shows a zero duration and the
            // bar is all inactive.
            val duration = item.activityDurationInMinutes ?: 0L
            vActivityDuration.text = formatDuration(duration, context)

            val durationFullDay = TimeUnit.DAYS.toMinutes(1)
            // Example: 36 minutes gives a share of 0.025, which is raised to 0.03, so the weights
            // are (0.03, 0.97). 720 minutes gives (0.5, 0.5). 1500 minutes passes the 1440-minute
            // day and is capped at (1, 0).
            val weights = when {
                duration <= 0 -> Pair(0f, 1f)
                duration >= durationFullDay -> Pair(1f, 0f)
                else -> {
                    val dayShare = duration.toFloat() / durationFullDay
                    // Small non-zero shares are raised to 3% of the bar.
                    val activeWeight = if (dayShare <= 0f || dayShare >= 0.03f) dayShare else 0.03f
                    Pair(activeWeight, 1f - activeWeight)
                }
            }

            (vActivityProgressActive.layoutParams as LinearLayout.LayoutParams).weight = weights.first
            (vActivityProgressInactive.layoutParams as LinearLayout.LayoutParams).weight = weights.second

            // Changed weights on the existing layout params only show after a new layout pass.
            vActivityProgressActive.requestLayout()
            vActivityProgressInactive.requestLayout()

            // The listener is set again on each bind, so a recycled row reports the item bound to
            // it now.
            root.setOnClickListener { view ->
                holder.onItemClickListener.invoke(item)
            }
        }
    }

    class DeviceViewHolder(
        itemView: View,
        val onItemClickListener: (DeviceItem) -> Unit,
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is built from this holder's itemView through ItemDevicesBinding::bind.
         */
        val viewBinding: ItemDevicesBinding by viewBinding(ItemDevicesBinding::bind)
    }
}
