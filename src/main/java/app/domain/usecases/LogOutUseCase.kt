/*
 * Performs sign-out off the caller's thread and returns its outcome as a Result.
 */
package app.domain.usecases

import app.api.SignInApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class LogOutUseCase(
    private val signInRepository: SignInApi,
    private val dispatchers: AppDispatchers
) {

    /** Signs the user out on the io dispatcher; any non-cancellation throwable is a failure. */
    suspend fun execute(): Result<Unit> {
        return withContext(dispatchers.io) {
            try {
                signInRepository.signOut()
                Result.success(Unit)
            } catch (ce: CancellationException) {
                // Rethrown so that a cancelled sign-out ends the calling coroutine rather than
                // being reported as a failure.
                throw ce
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }
}
