/*
 * Runs the devices refresh off the caller's thread and returns its outcome as a Result instead of
 * throwing.
 */
package app.domain.usecases

import app.api.DevicesApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class LoadDevicesDataUseCase(
    private val devicesRepository: DevicesApi,
    private val dispatchers: AppDispatchers
) {

    /** Refreshes every device on the io dispatcher; any non-cancellation throwable is a failure. */
    suspend operator fun invoke(): Result<Unit> {
        return withContext(dispatchers.io) {
            try {
                devicesRepository.loadDevices()
                Result.success(Unit)
            } catch (ce: CancellationException) {
                // Rethrown so that cancellation still stops the calling coroutine; the Throwable
                // branch below would otherwise turn it into a failure.
                throw ce
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }
}
