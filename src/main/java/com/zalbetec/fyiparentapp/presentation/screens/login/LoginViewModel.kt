package com.zalbetec.fyiparentapp.presentation.screens.login

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.di.AppDispatchers
import app.domain.usecases.LogInUseCase
import app.login.LoginState
import app.ui.BaseViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LoginViewModel(
    application: Application, dispatchers: AppDispatchers,
    val logInUseCase: LogInUseCase
) : BaseViewModel<LoginState>(application, LoginState())
{
    init
    {
        // Submit is enabled only while both fields are filled and no error is shown;
        // distinctUntilChanged writes logInEnabled back, on the main thread, only when it flips.
        state.map { it.email.isNotEmpty() && it.password.isNotEmpty() && !it.errorVisible }
            .distinctUntilChanged()
            .onEach { modifyState { LoginState.copy(this, null, null, false, false, it, false, null, 111) } }
            .launchIn(viewModelScope)
    }
}
