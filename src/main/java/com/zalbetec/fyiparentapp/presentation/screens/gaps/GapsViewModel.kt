/*
 * Drives the gaps screen for one child: the child UUID comes from GapsArgs in the saved state, a
 * flow of gaps data for that child fills the state, and refresh reloads the data, showing a
 * progress flag and, on failure, setting an event that either navigates to the devices screen or
 * shows a message.
 */
package com.zalbetec.fyiparentapp.presentation.screens.gaps

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import errors.RequestException
import app.encoding.ErrorMessages.errorMessage
import app.domain.usecases.GapsUseCase
import app.domain.usecases.LoadGapsDataUseCase
import app.gaps.GapsState
import app.gaps.copy
import app.ui.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GapsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    gapsUseCase: GapsUseCase,
    private val loadGapsData: LoadGapsDataUseCase
) : BaseViewModel<GapsState>(
    application = application,
    initialState = GapsState(
        checkNotNull(savedStateHandle.get<GapsArgs>("args")), null, false, false, null
    )
) {
    @JvmField
    var job: Job? = null

    init {
        // The UUID is read once here, so this flow stays bound to the child fixed at construction.
        gapsUseCase(currentState.args.childUuid)
            .onEach { data -> modifyState { copy(data = data) } }
            .launchIn(viewModelScope)
    }

    suspend fun refresh() {
        // The progress flag is cleared on both success and failure, so a failed load never leaves
        // it showing.
        modifyState { copy(progressVisible = true) }

        loadGapsData(currentState.args.childUuid)
            .onSuccess { modifyState { copy(progressVisible = false) } }
            .onFailure { throwable ->
                modifyState {
                    copy(
                        progressVisible = false,
                        event = if (throwable is RequestException) {
                            GapsState.GapsEvent.NavigateToDevices.INSTANCE
                        } else {
                            GapsState.GapsEvent.ShowMessage(
                                errorMessage(getApplication(), throwable)
                            )
                        }
                    )
                }
            }
    }
}
