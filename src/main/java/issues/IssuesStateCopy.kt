package issues

import app.domain.usecases.IssuesScreenDataUseCase

/** The named-argument copy the Kotlin callers use on the Java state class. */
fun IssuesState.copy(
    selectedPeriod: IssuesScreenDataUseCase.Period = this.selectedPeriod,
    data: IssuesScreenDataUseCase.Data? = this.data,
    progressVisible: Boolean = this.progressVisible,
    event: IssuesState.Event? = this.event,
) = IssuesState(args, selectedPeriod, data, progressVisible, event)
