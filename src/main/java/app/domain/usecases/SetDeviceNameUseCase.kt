/*
 * Sends a device name request to the settings repository on the io dispatcher and reports the
 * outcome as Result<Unit> rather than throwing.
 */
package app.domain.usecases

import app.api.SettingsApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class SetDeviceNameUseCase(
    private val settingsRepository: SettingsApi,
    private val dispatchers: AppDispatchers
) {

    suspend fun use(params: SettingsApi.SetDeviceNameRequest): Result<Unit> {
        return withContext(dispatchers.io) {
            try {
                settingsRepository.setDeviceName(params)
                Result.success(Unit)
            } catch (ce: CancellationException) {
                throw ce
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

}
