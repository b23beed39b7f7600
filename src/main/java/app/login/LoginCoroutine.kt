/*
 * Performs one sign-in per launch and writes its outcome into LoginState through modifyState;
 * nothing is returned. Success sets a navigation event. A refused sign-in shows the inline error.
 * Any other failure becomes a one-shot message event.
 */
package app.login

import app.encoding.ErrorMessages
import com.zalbetec.fyiparentapp.presentation.screens.login.LoginViewModel
import errors.AuthorizationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The log-in the button launches (ActionClickListener kind 5 shows the progress first): signs in
 * with the two fields, then hides the progress and opens devices, or shows the error under the
 * fields when the credentials are refused, or a message for any other failure. The second argument
 * is the completion a suspend lambda takes; it is unused.
 */
class LoginCoroutine(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The fields are read once, at launch, so edits made while the request runs are not sent.
        val state = viewModel.currentState
        viewModel.logInUseCase.use(state.email, state.password)
            .onSuccess {
                // Mask 31 keeps the texts and flags; progress goes, the event is set.
                viewModel.modifyState { LoginState.copy(this, null, null, false, false, false, false, LoginState.LoginEvent.NavigateToDevices.INSTANCE, 31) }
            }
            .onFailure { error ->
                if (error is AuthorizationException) {
                    // Mask 87 sets errorVisible and clears progress.
                    viewModel.modifyState { LoginState.copy(this, null, null, false, true, false, false, null, 87) }
                } else {
                    // ErrorMessages gives network and request errors their own texts, and any
                    // other error its message or the generic text.
                    val message = ErrorMessages.errorMessage(viewModel.context, error)
                    // Same mask as the success branch, so the two outcomes write the same fields
                    // and differ only in the event.
                    viewModel.modifyState { LoginState.copy(this, null, null, false, false, false, false, LoginState.LoginEvent.ShowMessage(message), 31) }
                }
            }
    }
}
