package com.zalbetec.fyiparentapp.presentation.screens.dashboard

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dashboard.DashboardState
import app.encoding.EncoderRegistry2
import exceptions.RequestException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.ui.BaseViewModel
import app.domain.usecases.DashboardUseCase
import app.domain.usecases.LoadDashboardDataUseCase

/**
 * Construction throws IllegalStateException when the saved state has no DashboardArgs under
 * "args"; content stays null until the use-case flow first emits.
 */
class DashboardViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val dashboardUseCase: DashboardUseCase,
    private val repository: LoadDashboardDataUseCase,
) : BaseViewModel<DashboardState>(
    application = application,
    initialValue = DashboardState(
        args = checkNotNull(savedStateHandle.get<DashboardArgs>("args")),
        period = DashboardUseCase.Period.DAILY,
        content = null,
        progressVisible = false,
        event = null,
    )
) {

    private var job: Job? = null

    suspend fun refreshDashboard() {
        // Both result branches below reset progressVisible to false.
        mutableState.value = mutableState.value.copy(progressVisible = true)
        repository.loadDashboardData(state.value.args.childUuid).run {
            onSuccess {
                mutableState.value = mutableState.value.copy(
                    progressVisible = false,
                )
            }
            onFailure {
                mutableState.value = mutableState.value.copy(
                    progressVisible = false,
                    event = if (it is RequestException) {
                        DashboardState.DashboardEvent.Idle
                    } else {
                        DashboardState.DashboardEvent.ShowMessage(
                            message = EncoderRegistry2.errorMessage(getApplication(), it)
                        )
                    },
                )
            }
        }
    }

    init {
        // Reload the dashboard content whenever the child or the period changes
        state
            .map { Pair(it.args.childUuid, it.period) }
            .distinctUntilChanged()
            .flatMapLatest { (childUuid, period) ->
                val request = DashboardUseCase.Request(childUuid, period)
                // distinctUntilChanged keeps changes to progress or event from restarting this;
                // flatMapLatest cancels the previous flow, so late data for an old child or period
                // is dropped.
                dashboardUseCase(request)
            }
            .onEach { data ->
                modifyState {
                    copy(content = data)
                }
            }
            .launchIn(viewModelScope)
    }

}
