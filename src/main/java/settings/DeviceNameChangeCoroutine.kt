/*
 * Sends a rename request for a child device after a 300 ms pause. The call is wrapped in a class
 * implementing suspend (CoroutineScope) -> Unit so it can be launched directly. The scope argument
 * is ignored.
 */
package settings

import app.api.SettingsApi
import app.domain.usecases.SettingsUseCase.SettingsData.DeviceState as Item
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun changeDeviceName(
    viewModel: SettingsViewModel,
    device: Item.NamedDevice,
    newDeviceName: String?
) {
    // If the launching job is cancelled during this pause, delay throws CancellationException and
    // no request is sent.
    delay(300L)
    // A null newDeviceName is passed through to the request unchanged.
    viewModel.setDeviceNameUseCase.use(
        SettingsApi.SetDeviceNameRequest(
            device.childUuid,
            newDeviceName
        )
    )
}

/** The rename job ChildNameChangedAction launches; the completion a suspend lambda takes is unused. */
class DeviceNameChangeCoroutine(
    private val viewModel: SettingsViewModel,
    private val device: Item.NamedDevice,
    private val newDeviceName: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changeDeviceName(viewModel, device, newDeviceName)
}
