package com.zalbetec.fyiparentapp.presentation.core

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.data.UserDao
import app.ui.AppState
import app.ui.BaseViewModel
import kotlinx.coroutines.launch

/**
 * State of AppActivity: null until the database has answered, then whether a signed-in user is
 * stored. The splash stays up while it is null; then the start screen is chosen from it.
 */
class AppViewModel(application: Application, userDao: UserDao) : BaseViewModel<AppState>(application, AppState()) {
    init {
        viewModelScope.launch {
            // Signing out keeps the user but clears its current flag.
            val currentUserExists = userDao.getFirstUser()?.current == true
            modifyState { AppState(currentUserExists) }
        }
    }
}
