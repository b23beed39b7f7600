/*
 * Confirms a child binding through QrDecodeApi on the io dispatcher and returns the outcome as a
 * Result<Unit>, so callers branch on success or failure instead of catching exceptions.
 */
package app.domain.usecases

import app.api.QrDecodeApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class BindUseCase(
    private val bindingRepository: QrDecodeApi,
    private val dispatchers: AppDispatchers,
) {
    suspend fun use(childUuid: String) = withContext(dispatchers.io) {
        // Cancellation propagates; any other failure becomes a failed Result
        try {
            bindingRepository.confirmChildBinding(childUuid)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Without this rethrow, the catch below would turn a cancelled call into an ordinary
            // failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
