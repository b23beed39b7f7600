package settings

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel

private suspend fun SettingsViewModel.logOut() {
    mapper.execute().apply {
        // On failure the state is left as it is.
        if (isSuccess) modifyState(ClearSettingsStateAction)
    }
}
