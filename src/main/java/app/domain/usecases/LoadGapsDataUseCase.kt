/*
 * Loads one child's gaps off the caller's thread and returns the outcome as a Result.
 */
package app.domain.usecases

import app.api.GapsApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class LoadGapsDataUseCase(
    private val gapsRepository: GapsApi,
    private val dispatchers: AppDispatchers
) {

    /** Loads the child's gaps on the io dispatcher; any non-cancellation throwable is a failure. */
    suspend operator fun invoke(childUuid: String): Result<Unit> = withContext(dispatchers.io) {
        try {
            gapsRepository.loadGaps(childUuid)
            Result.success(Unit)
        } catch (ce: CancellationException) {
            // Rethrown so that cancellation still ends the calling coroutine; otherwise the
            // Throwable branch below would report it as a failure.
            throw ce
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
