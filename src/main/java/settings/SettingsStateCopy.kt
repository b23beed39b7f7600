package settings

import app.domain.usecases.SettingsUseCase

/** A copy with the named fields replaced, for Kotlin callers (the Java state has only the masked copy). */
fun SettingsState.copy(
    data: SettingsUseCase.SettingsData? = this.data,
    progressVisible: Boolean = this.progressVisible,
    visibleDialog: SettingsState.DialogState? = this.visibleDialog,
    event: SettingsState.SettingsEvent? = this.event,
): SettingsState = SettingsState(data, progressVisible, visibleDialog, event)
