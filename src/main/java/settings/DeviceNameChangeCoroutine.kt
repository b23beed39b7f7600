package settings

import app.api.SettingsApi
import com.zalbetec.fyiparentapp.domain.usecases.ObserveSettingsScreenDataUseCase.Data.Item
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel
import kotlinx.coroutines.delay

private suspend fun changeDeviceName(
    viewModel: SettingsViewModel,
    device: Item.Device,
    newDeviceName: String
) {
    // delay is cancellable, so cancelling within 300 ms skips the request.
    delay(300L)
    viewModel.loader.setDeviceName(
        SettingsApi.SetDeviceNameRequest(
            device.childUuid,
            newDeviceName
        )
    )
}
