package settings

import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun SettingsViewModel.logOut() {
    logOutUseCase.execute().apply {
        // On failure the state is left as it is.
        if (isSuccess) modifyState(NavigateToIntroAction)
    }
}

/** The logout job LogoutConfirmAction launches; the completion a suspend lambda takes is unused. */
class LogOutCoroutine(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.logOut()
}
