/*
 * Loads one child's review data off the caller's thread and reports the outcome as a Result.
 */
package app.domain.usecases

import app.api.ReviewApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class LoadReviewDataUseCase(
    private val reviewRepository: ReviewApi,
    private val dispatchers: AppDispatchers,
) {
    /**
     * Loads the child's flagged messages from the backend into the database, on the io dispatcher.
     * A failure other than cancellation is returned, not thrown.
     */
    suspend fun use(childUuid: String): Result<Unit> = withContext(dispatchers.io) {
        try {
            reviewRepository.loadReviewData(childUuid)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Must come before the Throwable branch, which would otherwise catch cancellation and
            // let the calling coroutine carry on as if the load had merely failed.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
