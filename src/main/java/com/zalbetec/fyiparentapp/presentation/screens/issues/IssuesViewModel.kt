/*
 * Holds the issues screen state and keeps its data in step with the arguments and the selected
 * period. The init pipeline maps each state to an (args, period) pair, skips repeats, and switches
 * to the latest stream from the use case, storing each emission as data. fetchIssues separately
 * reloads issues for the child and turns a failure into a one-off event.
 */
package com.zalbetec.fyiparentapp.presentation.screens.issues

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import errors.RequestException

import app.domain.usecases.IssuesScreenDataUseCase
import app.domain.usecases.LoadIssuesDataUseCase

import app.ui.BaseViewModel

import issues.IssuesState
import issues.copy

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import app.encoding.ErrorMessages.errorMessage

class IssuesViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    useCase: IssuesScreenDataUseCase,
    private val loadIssuesData: LoadIssuesDataUseCase,
) : BaseViewModel<IssuesState>(application, initialState(savedStateHandle)) {

    init {
        // Reload the screen data whenever the arguments or the selected period change.
        state
            .map {
                // distinctUntilChanged compares this pair, so changes to data or progress don't
                // start a new load, while flatMapLatest cancels the old stream when args or period
                // change.
                Pair(
                    first = it.args,
                    second = it.selectedPeriod,
                )
            }
            .distinctUntilChanged()
            .flatMapLatest { (args, period) ->
                useCase
                    .invoke(IssuesScreenDataUseCase.Request(args.childUuid, period, args.appName))
            }
            .onEach {
                modifyState { copy(data = it) }
            }
            .launchIn(viewModelScope)
    }

    @JvmField
    var loadJob: Job? = null

    suspend fun fetchIssues() {
        // Progress is shown before the call and cleared in both the success and failure branches.
        modifyState { copy(progressVisible = true) }
        loadIssuesData.invoke(currentState.args.childUuid)
            .onSuccess {
                modifyState { copy(progressVisible = false) }
            }
            .onFailure { exception ->
                modifyState {
                    // A RequestException sends the user to the devices screen, and any other
                    // failure becomes a message built with the application context.
                    copy(
                        progressVisible = false,
                        event = when (exception) {
                            is RequestException -> IssuesState.Event.NavigateToDevices.instance
                            else -> IssuesState.Event.ShowMessage(
                                errorMessage(getApplication(), exception)
                            )
                        },
                    )
                }
            }
    }

    companion object {

        private fun initialState(savedStateHandle: SavedStateHandle): IssuesState {
            // Throws IllegalStateException when nothing is stored under "args", the key that
            // IssuesArgs.toBundle writes.
            val args: IssuesArgs = checkNotNull(savedStateHandle.get("args"))
            return IssuesState(
                args,
                args.selectedPeriod,
                null,
                false,
                null,
            )
        }
    }
}
