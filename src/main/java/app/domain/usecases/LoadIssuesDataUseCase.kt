/*
 * Loads one child's issues off the caller's thread and returns the outcome as a Result.
 */
package app.domain.usecases

import app.api.IssuesApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class LoadIssuesDataUseCase(
    private val issuesRepository: IssuesApi,
    private val dispatchers: AppDispatchers
) {

    /** Loads the child's issues on the io dispatcher; any non-cancellation throwable is a failure. */
    suspend operator fun invoke(childUuid: String): Result<Unit> = withContext(dispatchers.io) {
        try {
            issuesRepository.loadIssues(childUuid)
            Result.success(Unit)
        } catch (ce: CancellationException) {
            // Rethrown so that cancellation still ends the calling coroutine; the Throwable branch
            // below would otherwise wrap it as an ordinary failure.
            throw ce
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
