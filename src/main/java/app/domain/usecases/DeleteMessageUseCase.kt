/*
 * Deletes a review message through ReviewApi on the io dispatcher and reports the outcome as a
 * Result<Unit>, so the caller handles failure without a try/catch.
 */
package app.domain.usecases

import app.api.ReviewApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class DeleteMessageUseCase(
    private val reviewRepository: ReviewApi,
    private val dispatchers: AppDispatchers,
) {
    suspend fun use(request: ReviewApi.DeleteMessageRequest) = withContext(dispatchers.io) {
        // Cancellation propagates; any other failure becomes a failed Result
        try {
            reviewRepository.deleteMessage(request)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Without this rethrow, the Throwable catch below would report a cancelled deletion as
            // an ordinary failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
