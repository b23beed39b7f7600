/*
 * Keeps the devices screen's state in step with a stream of device data and reloads that data on
 * demand, showing a progress flag during the reload and handing any failure to ShowErrorReducer.
 */
package com.zalbetec.fyiparentapp.presentation.screens.devices

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.devices.DevicesState
import app.devices.ShowErrorReducer
import app.devices.copy
import app.domain.usecases.DevicesUseCase
import app.domain.usecases.LoadDevicesDataUseCase
import app.ui.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DevicesViewModel(
    application: Application,
    devicesUseCase: DevicesUseCase,
    private val loadDevicesData: LoadDevicesDataUseCase
) : BaseViewModel<DevicesState>(application, initialState = DevicesState()) {
    @JvmField
    var job: Job? = null

    init {
        // Collection runs in viewModelScope and ends when the view model is cleared; refresh never
        // writes data itself, so the data field changes only through this flow.
        devicesUseCase()
            .onEach { data -> modifyState { copy(data = data) } }
            .launchIn(viewModelScope)
    }

    /**
     * The progress flag is raised before loadDevicesData suspends; on success it is cleared, and
     * on failure the state returned by ShowErrorReducer for the current state replaces it.
     */
    suspend fun refresh() {
        modifyState { copy(progressVisible = true) }

        loadDevicesData()
            .onSuccess { modifyState { copy(progressVisible = false) } }
            .onFailure { throwable ->
                modifyState { ShowErrorReducer(throwable, this@DevicesViewModel).invoke(this) as DevicesState }
            }
    }
}
