/*
 * Decodes a scanned QR string through QrDecodeApi on the io dispatcher, then checks the decoded
 * child UUID and bind PIN before returning them in a Result.
 */
package app.domain.usecases

import app.api.QrDecodeApi
import app.di.AppDispatchers
import app.domain.model.ValidationException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.withContext

class DecodeQrValueUseCase(
    private val bindingRepository: QrDecodeApi,
    private val dispatchers: AppDispatchers,
) {
    suspend fun use(input: String) = withContext(dispatchers.io) {
        // Cancellation propagates; any other failure is wrapped in a ValidationException
        try {
            Result.success(
                bindingRepository.decodeQrValue(input).also {
                    // The UUID must be 8-4-4-4-12 hex digits, upper or lower case, with nothing
                    // before or after.
                    if (!Pattern.compile("^[0-9a-fA-F]{8}\\b-[0-9a-fA-F]{4}\\b-[0-9a-fA-F]{4}\\b-[0-9a-fA-F]{4}\\b-[0-9a-fA-F]{12}\$")
                            .matcher(it.childUuid).matches()
                    ) throw ValidationException("UUID doesn't match the pattern")
                    // The PIN must parse as an Int in [10000, 30000): "29999" passes and "30000"
                    // fails; a non-numeric PIN throws from toInt and is wrapped the same way.
                    if (!(10_000 <= it.childBindPin.toInt() && it.childBindPin.toInt() < 30_000))
                        throw ValidationException("Bind PIN doesn't match the pattern")
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(ValidationException(e))
        }
    }
}
