/*
 * Shows the settings list of device rows, spacers and a contact-us row through a ListAdapter
 * diffed by SettingsItemDiffCallback. getItemViewType returns a layout id that doubles as the view
 * type, and onCreateViewHolder maps it back to a holder class. Device rows hold an editable name
 * field whose text watcher is replaced on every bind. Clicks and edits are forwarded to the
 * constructor callbacks.
 */
package settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalbetec.fyiparentapp.R
import app.binding.ItemSettingsBinding
import com.zalbetec.fyiparentapp.databinding.ItemSettingsContactUsBinding
import com.zalbetec.fyiparentapp.databinding.ItemSettingsSpacerBinding
import app.domain.usecases.SettingsUseCase.SettingsData.DeviceState as Item

class SettingsAdapter(
    private val onDeviceNameChange: (Item.NamedDevice, String?) -> Unit,
    private val onDeviceUnbindClick: (Item.NamedDevice) -> Unit,
    private val onContactUsClick: () -> Unit
) : ListAdapter<Item, SettingsAdapter.SettingsViewHolder>(@Suppress("UNCHECKED_CAST") (SettingsItemDiffCallback() as DiffUtil.ItemCallback<Item>)) {

    /**
     * Any item that is neither NamedDevice nor Spacer is shown with the contact-us layout.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Item.NamedDevice -> R.layout.item_settings
        is Item.Spacer -> R.layout.item_settings_spacer
        else -> R.layout.item_settings_contact_us
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false).let {
            // viewType is a layout id from getItemViewType. Any other id throws
            // IllegalStateException.
            when (viewType) {
                R.layout.item_settings -> SettingsViewHolder.DeviceViewHolder(
                    it,
                    onDeviceNameChange,
                    onDeviceUnbindClick
                )

                R.layout.item_settings_contact_us -> SettingsViewHolder.ContactUsViewHolder(
                    it,
                    onContactUsClick
                )

                R.layout.item_settings_spacer -> SettingsViewHolder.SpacerViewHolder(it)

                else -> error("Unexpected case")
            }
        }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        when (holder) {
            is SettingsViewHolder.DeviceViewHolder -> with(holder) {
                // The cast holds because DeviceViewHolder is only created for item_settings, which
                // is returned only for NamedDevice.
                val device = getItem(position) as Item.NamedDevice
                // The previous watcher is detached first, so the setText below does not report a
                // name change. This also stops a recycled row from reporting edits for its former
                // device.
                deviceNameWatcher?.let { viewBinding.input.removeTextChangedListener(it) }
                // Skipping equal names keeps user input. For example, if the user has typed "Tab"
                // while the item is still "Tablet", deviceName and device.name are both "Tablet",
                // so the field keeps "Tab".
                if (deviceName != device.name) {
                    deviceName = device.name
                    viewBinding.input.setText(device.name)
                    // This puts the cursor at the end of the name. A null name puts it at 0.
                    viewBinding.input.setSelection(device.name?.length ?: 0)
                }
                // The new watcher is stored so the next bind of this holder can remove it.
                viewBinding.input.addTextChangedListener(InputTextWatcher(holder, device).also {
                    deviceNameWatcher = it
                })
                viewBinding.icon.setOnClickListener { onUnbindClickListener(device) }
            }

            is SettingsViewHolder.ContactUsViewHolder -> with(holder) {
                // The cast only asserts the item type. The click callback takes no item.
                getItem(position) as Item.ContactUs
                viewBinding.root.setOnClickListener { onContactUsClickListener() }
            }

            is SettingsViewHolder.SpacerViewHolder -> with(holder) { getItem(position) as Item.Spacer }
        }
    }

    sealed class SettingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class DeviceViewHolder(
            view: View,
            val onDeviceNameChangeListener: (Item.NamedDevice, String?) -> Unit,
            val onUnbindClickListener: (Item.NamedDevice) -> Unit
        ) : SettingsViewHolder(view) {

            val viewBinding: ItemSettingsBinding by viewBinding(ItemSettingsBinding::bind)

            /**
             * This is the watcher currently attached to the input, or null before the first bind.
             */
            var deviceNameWatcher: InputTextWatcher? = null

            /**
             * This is the name last written into the input by onBindViewHolder, compared on each
             * bind to avoid redundant setText calls.
             */
            var deviceName: String? = null

            init {
                with(viewBinding) {
                    // Clearing the Editable reaches whatever text watcher is attached at that
                    // moment, the same way typed edits do.
                    clearButton.setOnClickListener { input.text.clear() }
                }
            }
        }

        class ContactUsViewHolder(
            view: View,
            val onContactUsClickListener: () -> Unit
        ) : SettingsViewHolder(view) {

            val viewBinding: ItemSettingsContactUsBinding by viewBinding(ItemSettingsContactUsBinding::bind)
        }

        class SpacerViewHolder(view: View) : SettingsViewHolder(view) {

            private val viewBinding: ItemSettingsSpacerBinding by viewBinding(ItemSettingsSpacerBinding::bind)
        }
    }

}
