/*
 * Wraps the parent pin lookup so callers get a Result instead of an exception, with the call moved
 * onto the io dispatcher.
 */
package app.domain.usecases

import app.api.QrDecodeApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class GetParentPinUseCase(
    private val bindingRepository: QrDecodeApi,
    private val dispatchers: AppDispatchers
) {

    /**
     * Returns the value of getParentPin, fetched on the io dispatcher.
     */
    suspend fun use(): Result<String> {
        return withContext(dispatchers.io) {
            try {
                Result.success(bindingRepository.getParentPin())
            } catch (ce: CancellationException) {
                throw ce
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

}
