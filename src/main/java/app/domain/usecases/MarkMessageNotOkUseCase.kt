/*
 * Sends a negative review verdict for one message off the caller's thread and reports the outcome
 * as a Result.
 */
package app.domain.usecases

import app.api.ReviewApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class MarkMessageNotOkUseCase(
    private val reviewRepository: ReviewApi,
    private val dispatchers: AppDispatchers,
) {
    /**
     * Tells the backend the message is abuse (retrain) and marks it reviewed, on the io dispatcher.
     * A failure other than cancellation is returned, not thrown.
     */
    suspend fun use(request: ReviewApi.MarkMessageNotOkRequest): Result<Unit> = withContext(dispatchers.io) {
        try {
            reviewRepository.markMessageNotOk(request)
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
