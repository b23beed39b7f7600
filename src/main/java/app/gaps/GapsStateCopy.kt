package app.gaps

import app.domain.usecases.GapsUseCase

/** The named-argument copy the Kotlin callers use on the Java state class. */
fun GapsState.copy(
    data: GapsUseCase.GapsData? = this.data,
    infoDialogVisible: Boolean = this.infoDialogVisible,
    progressVisible: Boolean = this.progressVisible,
    event: GapsState.GapsEvent? = this.event,
) = GapsState(args, data, infoDialogVisible, progressVisible, event)
