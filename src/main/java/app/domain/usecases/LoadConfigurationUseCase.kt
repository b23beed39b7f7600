/*
 * Runs restoreSession on the io dispatcher and folds its outcome into a Result<Unit>, so the
 * caller sees either success or the thrown error.
 */
package app.domain.usecases

import app.api.SignInApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class LoadConfigurationUseCase(
    private val loginRepository: SignInApi,
    private val dispatchers: AppDispatchers
) {

    suspend fun use(): Result<Unit> {
        return withContext(dispatchers.io) {
            try {
                loginRepository.restoreSession()
                Result.success(Unit)
            } catch (ce: CancellationException) {
                throw ce
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

}
