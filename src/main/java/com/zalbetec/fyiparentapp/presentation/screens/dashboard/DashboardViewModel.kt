/*
 * Holds dashboard screen state built from the DashboardArgs found under "args"; if they are
 * absent, checkNotNull makes construction fail. A flow started in init watches the child uuid and
 * the selected period. When that pair changes, the flow switches to a new DashboardUseCase stream
 * and writes its data into state. refreshDashboard separately marks the state as loading, runs
 * LoadDashboardDataUseCase for the current child and then records the outcome.
 */
package com.zalbetec.fyiparentapp.presentation.screens.dashboard

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dashboard.DashboardState
import app.encoding.ErrorMessages
import errors.RequestException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.ui.BaseViewModel
import app.domain.usecases.DashboardUseCase
import app.domain.usecases.LoadDashboardDataUseCase

class DashboardViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val dashboardUseCase: DashboardUseCase,
    private val loadDashboardData: LoadDashboardDataUseCase,
) : BaseViewModel<DashboardState>(
    application = application,
    initialState = DashboardState(
        checkNotNull(savedStateHandle.get<DashboardArgs>("args")),
        DashboardUseCase.Period.DAILY,
        null,
        false,
        null,
    )
) {

    @JvmField
    var job: Job? = null

    suspend fun refreshDashboard() {
        modifyState { DashboardState.copy(this, null, null, true, null, 23) }
        loadDashboardData.use(state.value.args.childUuid).run {
            onSuccess {
                modifyState { DashboardState.copy(this, null, null, false, null, 23) }
            }
            onFailure {
                // A RequestException sends the user back through NavigateBack, while any other
                // error becomes a ShowMessage whose text comes from ErrorMessages.
                val event = if (it is RequestException) {
                        DashboardState.DashboardEvent.NavigateBack.INSTANCE
                    } else {
                        DashboardState.DashboardEvent.ShowMessage(
                            ErrorMessages.errorMessage(getApplication(), it)
                        )
                    }
                modifyState { DashboardState.copy(this, null, null, false, event, 7) }
            }
        }
    }

    init {
        // Reload the dashboard content whenever the child or the period changes
        state
            .map { Pair(it.args.childUuid, it.selectedPeriod) }
            .distinctUntilChanged()
            .flatMapLatest { (childUuid, period) ->
                val request = DashboardUseCase.Request(childUuid, period)
                // flatMapLatest cancels the previous stream when the pair changes, so data for an
                // old child or period is not written after a switch.
                dashboardUseCase(request)
            }
            .onEach { data ->
                modifyState {
                    DashboardState.copy(this, null, data, false, null, 27)
                }
            }
            .launchIn(viewModelScope)
    }

}
