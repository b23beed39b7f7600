package com.zalbetec.fyiparentapp.presentation.screens.qrpincodes

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di.AppDispatchers
import app.domain.usecases.BindUseCase
import app.domain.usecases.GetParentPinUseCase
import pincodes.PinCodesState
import app.ui.BaseViewModel
import com.zalbetec.fyiparentapp.presentation.models.DecodeQrValueResponseParcelable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class QrPinCodesViewModel(
    application: Application, savedStateHandle: SavedStateHandle, dispatchers: AppDispatchers,
    private val pinCodeSource: GetParentPinUseCase, private val bindUseCase: BindUseCase
) : BaseViewModel<PinCodesState>(
    application, PinCodesState(
        args = checkNotNull(savedStateHandle.b<DecodeQrValueResponseParcelable>()).toDomain()
    )
)
{
    init
    {
        // Binding is enabled only while the entered childBindPin equals the one carried in the
        // decoded QR args; state is updated only when that match changes.
        state.map { it.args.childBindPin == it.childBindPin }
            .distinctUntilChanged()
            .onEach { modifyState { copy(bindEnabled = it) } }.flowOn(dispatchers.io)
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // On failure the state keeps its initial parentPin.
            pinCodeSource.getParentPin().onSuccess { parentPin ->
                modifyState { copy(parentPin = parentPin) }
            }
        }
    }
}
