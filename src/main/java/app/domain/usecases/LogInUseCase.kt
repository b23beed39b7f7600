/*
 * Performs sign-in off the caller's thread and reports only whether it succeeded, with the error
 * as the failure.
 */
package app.domain.usecases

import app.api.SignInApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class LogInUseCase(
    private val loginRepository: SignInApi,
    private val dispatchers: AppDispatchers,
) {
    /**
     * Signs in on the io dispatcher; the result carries only success or the thrown error
     * (errors.AuthorizationException when the credentials are refused).
     */
    suspend fun use(email: String, password: String): Result<Unit> = withContext(dispatchers.io) {
        try {
            // The request is built from the two strings exactly as given. No trimming or empty
            // check happens here, so the backend judges them.
            loginRepository.signIn(SignInApi.SignInRequest(email, password))
            Result.success(Unit)
        } catch (ce: CancellationException) {
            // Rethrown so that cancellation is not reported to the login screen as a failed
            // sign-in.
            throw ce
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
