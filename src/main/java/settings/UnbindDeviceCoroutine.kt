/*
 * Unbinds the child device named in the unbind dialog and updates the settings state. On success
 * it hides the progress indicator. On failure it also hides the progress indicator and posts a
 * ShowMessage event built by errorMessage. The work is wrapped as a suspend (CoroutineScope) ->
 * Unit for launching, and the scope is ignored.
 */
package settings

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel
import app.encoding.ErrorMessages.errorMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun SettingsViewModel.unbindDevice(dialog: SettingsState.DialogState.UnbindDialog) {
    unbindUseCase.use(dialog.childUuid).apply {
        if (isSuccess) modifyState(HideProgressAction)
        exceptionOrNull()?.apply {
            modifyState {
                copy(
                    progressVisible = false,
                    event = SettingsState.SettingsEvent.ShowMessage(
                        errorMessage(
                            context,
                            this@apply
                        )
                    )
                )
            }
        }
    }
}

/** The unbind job UnbindConfirmAction launches; the completion a suspend lambda takes is unused. */
class UnbindDeviceCoroutine(
    private val viewModel: SettingsViewModel,
    private val dialog: SettingsState.DialogState.UnbindDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unbindDevice(dialog)
}
