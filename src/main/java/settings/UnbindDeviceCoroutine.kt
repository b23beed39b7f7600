package settings

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel
import app.encoding.encodeErrorFromThrowable

private suspend fun SettingsViewModel.unbindDevice(dialog: SettingsState.DialogState.UnbindDialog) {
    saver.unbind(dialog.childUuid).apply {
        // Success only hides progress; failure also hides it and posts a ShowMessage event.
        if (isSuccess) modifyState(ClearDeviceStateAction)
        exceptionOrNull()?.apply {
            // Inside this block this is the throwable, so it is what gets encoded.
            modifyState {
                it.copy(
                    progressVisible = false,
                    event = SettingsState.SettingsEvent.ShowMessage(
                        encodeErrorFromThrowable(
                            context,
                            this
                        )
                    )
                )
            }
        }
    }
}
