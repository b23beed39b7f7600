package app.devices

/** A copy with the named fields replaced, for Kotlin callers (the Java state has only copy$default). */
fun DevicesState.copy(
    data: app.domain.usecases.DevicesUseCase.DevicesData? = this.data,
    progressVisible: Boolean = this.progressVisible,
    event: DevicesState.DevicesEvent? = this.event,
): DevicesState = DevicesState(data, progressVisible, event)
