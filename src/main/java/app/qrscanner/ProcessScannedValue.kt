/*
 * Decodes one scanned value and records the outcome in QrScannerState as a one-shot event; nothing
 * is returned. Both branches write the same flag through the same mask, so they differ only in the
 * event they set.
 */
package app.qrscanner

import app.encoding.ErrorMessages
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scan job that BarcodeResultConsumer launches for a scanned value: decodes it, then opens
 * the PIN screen with the child's data, or shows why the code is not a child's. The last argument
 * is the completion a suspend lambda takes; it is unused.
 */
class ProcessScannedValue(
    private val viewModel: QrScannerViewModel,
    private val rawValue: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Decoding happens inside the use case. This block only branches on the Result that comes
        // back.
        viewModel.decodeQrValueUseCase.use(rawValue)
            .onSuccess { response ->
                viewModel.modifyState { QrScannerState.copy(this, false, QrScannerState.Event.OpenQrPinCodes(response), 1) }
            }
            .onFailure { error ->
                val message = ErrorMessages.errorMessage(viewModel.context, error)
                // ErrorMessages gives a ValidationException the invalid-QR text, and other errors
                // their own texts or the generic one.
                viewModel.modifyState { QrScannerState.copy(this, false, QrScannerState.Event.ShowMessage(message), 1) }
            }
    }
}
