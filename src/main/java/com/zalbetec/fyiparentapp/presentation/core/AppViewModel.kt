/*
 * Starts two coroutines in viewModelScope on construction, one reloading configuration and one
 * reading the first stored user. They run independently, so the state can turn non-null before
 * configuration has loaded.
 */
package com.zalbetec.fyiparentapp.presentation.core

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.data.UserDao
import app.domain.usecases.LoadConfigurationUseCase
import app.ui.AppState
import app.ui.BaseViewModel
import kotlinx.coroutines.launch

/**
 * State of AppActivity: null until the database has answered, then whether a signed-in user is
 * stored. The splash stays up while it is null; then the start screen is chosen from it.
 */
class AppViewModel(application: Application, userDao: UserDao, loadConfiguration: LoadConfigurationUseCase) :
    BaseViewModel<AppState>(application, AppState()) {
    init {
        // Restores the session's configuration beside the splash, not before it; a failure leaves
        // the capture interval unset.
        viewModelScope.launch { loadConfiguration.use() }
        viewModelScope.launch {
            // Signing out keeps the user but clears its current flag.
            val currentUserExists = userDao.getFirstUser()?.current == true
            // A missing user and a signed-out one both give false; the whole state is replaced,
            // not copied.
            modifyState { AppState(currentUserExists) }
        }
    }
}
