package app.domain.usecases

import app.api.SettingsApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class UnbindUseCase(
    private val settingsRepository: SettingsApi,
    private val dispatchers: AppDispatchers
) {

    /**
     * Passes childUuid to unbind on the io dispatcher; Unit on success, otherwise the thrown
     * error.
     */
    suspend fun use(childUuid: String): Result<Unit> {
        return withContext(dispatchers.io) {
            try {
                settingsRepository.unbind(childUuid)
                Result.success(Unit)
            } catch (ce: CancellationException) {
                // Kept out of the failure result so cancellation propagates.
                throw ce
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

}
