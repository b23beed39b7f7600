/*
 * Sends a positive review verdict for one message off the caller's thread and reports the outcome
 * as a Result.
 */
package app.domain.usecases

import app.api.ReviewApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class MarkMessageOkUseCase(
    private val reviewRepository: ReviewApi,
    private val dispatchers: AppDispatchers,
) {
    /**
     * Tells the backend the message is fine (retrain, positive) and marks it reviewed, on the io
     * dispatcher. A failure other than cancellation is returned, not thrown.
     */
    suspend fun use(request: ReviewApi.MarkMessageOkRequest): Result<Unit> = withContext(dispatchers.io) {
        try {
            reviewRepository.markMessageOk(request)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Must precede the Throwable branch; otherwise cancelling the caller would be reported
            // as a failed verdict and the coroutine would keep going.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
