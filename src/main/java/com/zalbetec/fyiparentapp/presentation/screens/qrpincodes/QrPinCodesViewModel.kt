/*
 * Drives the pin-code screen for a scanned QR code, starting from the "args" parcelable in the
 * SavedStateHandle, which checkNotNull requires to be present. At creation it derives an enabled
 * flag from the state and fetches the parent pin once. The caller then runs the suspend bind,
 * whose outcome lands in state as an event.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrpincodes

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di.AppDispatchers
import app.domain.usecases.BindUseCase
import app.domain.usecases.GetParentPinUseCase
import pincodes.QrPinCodesState
import app.ui.BaseViewModel
import app.encoding.ErrorMessages
import com.zalbetec.fyiparentapp.presentation.models.DecodeQrValueResponseParcelable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class QrPinCodesViewModel(
    application: Application, savedStateHandle: SavedStateHandle, dispatchers: AppDispatchers,
    private val getParentPinUseCase: GetParentPinUseCase, private val bindUseCase: BindUseCase
) : BaseViewModel<QrPinCodesState>(
    application, QrPinCodesState(
        checkNotNull(savedStateHandle.get<DecodeQrValueResponseParcelable>("args")).toDomain(), null, "", false, false, null
    )
)
{
    init
    {
        // Enabled only when the typed pin equals args.childBindPin, e.g. "1234" against "1234";
        // distinctUntilChanged writes only when this flips, and flowOn runs the map and the write
        // on the io dispatcher.
        state.map { it.args.childBindPin == it.childBindPin }
            .distinctUntilChanged()
            .onEach { enabled -> modifyState { QrPinCodesState.copy(this, null, null, enabled, false, null, 55) } }.flowOn(dispatchers.io)
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // On failure nothing is written, so the parent pin keeps its initial null.
            getParentPinUseCase.use().onSuccess { parentPin ->
                modifyState { QrPinCodesState.copy(this, parentPin, null, false, false, null, 61) }
            }
        }
    }

    /**
     * The bind job (BindChildBlock): binds the child of the scanned code, then goes to the
     * devices or shows why it failed. The progress is shown by the caller and hidden here.
     */
    suspend fun bind() {
        bindUseCase.use(currentState.args.childUuid)
            .onSuccess { modifyState { QrPinCodesState.copy(this, null, null, false, false, QrPinCodesState.Event.NavigateToDevices.instance, 15) } }
            .onFailure { error ->
                val message = ErrorMessages.errorMessage(context, error)
                // The failure is turned into text with the application context and travels as a
                // ShowMessage event.
                modifyState { QrPinCodesState.copy(this, null, null, false, false, QrPinCodesState.Event.ShowMessage(message), 15) }
            }
    }
}
