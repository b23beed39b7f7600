/*
 * Renders one LoginState onto the login screen's views and carries out its pending event. Each
 * emitted state gets a fresh instance through invoke and create, which stores the state before
 * invokeSuspend runs. invokeSuspend sets the password field's input type and icon, the error view
 * and background, the log-in button and the progress view. If an event is present, it writes a
 * copy with the event cleared back to the view model's state flow, then opens the URL, navigates
 * or shows a snackbar.
 */
package app.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import kotlin.jvm.functions.Function2;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.screens.login.LoginFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Pair;
import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentLoginBinding;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.login.LoginFragment$onViewCreated$2$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoginStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before invokeSuspend runs; holds the LoginState being rendered.
    public Object state;
    public final LoginFragment fragment;

    public LoginStateCollector(LoginFragment loginFragment, Continuation<? super LoginStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object loginState, Object continuation) {
        // create returns a new collector bound to the incoming state, and that new collector runs
        // invokeSuspend; this instance's own state field is left alone.
        return ((LoginStateCollector) (Object) create((LoginState) loginState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object newState, Continuation<?> continuation) {
        LoginStateCollector loginStateCollector = new LoginStateCollector(fragment, (Continuation) continuation);
        loginStateCollector.state = newState;
        return (Continuation<Unit>) (Continuation) loginStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer inputTypeValue;
        Boolean typefaceValue;
        // Throws if the resume value carries a failure; otherwise the argument is not used.
        ResultKt.throwOnFailure(obj);
        LoginState state = (LoginState) this.state;
        LoginFragment loginFragment = fragment;
        FragmentLoginBinding viewBinding = (FragmentLoginBinding) loginFragment.viewBinding.getValue(loginFragment, LoginFragment.delegatedProperties[0]);
        // 145: visible-password text input, 129: hidden-password text input
        if (state.passwordVisible || state.password.length() == 0) {
            inputTypeValue = 145;
            typefaceValue = Boolean.TRUE;
        } else {
            inputTypeValue = 129;
            typefaceValue = Boolean.FALSE;
        }
        Pair pair = new Pair(inputTypeValue, typefaceValue);
        // Example: passwordVisible false with password "abc" gives 129 and no typeface change; an
        // empty password always gets 145 and the light typeface.
        int inputType = ((Number) pair.getFirst()).intValue();
        boolean applyTypeface = ((Boolean) pair.getSecond()).booleanValue();
        EditText editText = viewBinding.vPassword;
        // The field is only touched when the type changes, so rendering the same state again
        // leaves its text, typeface and cursor alone.
        if (editText.getInputType() != inputType) {
            // The selection is read before setInputType and restored after it, so toggling
            // visibility keeps the user's cursor or selected range.
            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();
            editText.setInputType(inputType);
            if (applyTypeface) {
                editText.setTypeface(loginFragment.lightTypeface);
            }
            editText.setSelection(selectionStart, selectionEnd);
        }
        ImageView imageView = viewBinding.vPasswordVisibility;
        // A null here, meaning the password is hidden, falls back to ic_password_invisible below.
        Integer visibleIcon = state.passwordVisible ? Integer.valueOf(R.drawable.ic_password_visible) : null;
        imageView.setImageResource(visibleIcon != null ? visibleIcon.intValue() : R.drawable.ic_password_invisible);
        View errorView = viewBinding.vError;
        Intrinsics.checkNotNullExpressionValue(errorView, "vError");
        // INVISIBLE hides the error view but keeps its space in the layout.
        errorView.setVisibility(state.errorVisible ? View.VISIBLE : View.INVISIBLE);
        // The same flag also switches the password field to the error background, so the message
        // and the field change together.
        viewBinding.vPassword.setBackgroundResource(state.errorVisible ? R.drawable.bg_edit_text_error : R.drawable.bg_edit_text_default);
        viewBinding.vLogIn.setEnabled(state.logInEnabled);
        View progressView = viewBinding.vProgress;
        Intrinsics.checkNotNullExpressionValue(progressView, "vProgress");
        // GONE, unlike the error view's INVISIBLE, removes the progress view from the layout while
        // it is hidden.
        progressView.setVisibility(state.progressVisible ? View.VISIBLE : View.GONE);
        LoginState.LoginEvent loginEvent = state.event;
        if (loginEvent instanceof LoginState.LoginEvent.OpenUrl) {
            // The event is cleared in the flow before the action runs, so later renders see null
            // and the action is not repeated; mask 63 keeps the six other fields.
            MutableStateFlow stateFlow = loginFragment.getViewModel().state;
            LoginState loginState = (LoginState) stateFlow.getValue();
            Intrinsics.checkNotNullParameter(loginState, "$this$modifyState");
            stateFlow.setValue(LoginState.copy(loginState, null, null, false, false, false, false, null, 63));
            loginFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((LoginState.LoginEvent.OpenUrl) state.event).url)));
        } else if (loginEvent instanceof LoginState.LoginEvent.NavigateToDevices) {
            MutableStateFlow stateFlow = loginFragment.getViewModel().state;
            LoginState loginState = (LoginState) stateFlow.getValue();
            Intrinsics.checkNotNullParameter(loginState, "$this$modifyState");
            stateFlow.setValue(LoginState.copy(loginState, null, null, false, false, false, false, null, 63));
            // Navigates from the login destination to the devices destination with no arguments.
            NavHostFragment.findNavController(loginFragment).navigate(R.id.action_loginFragment_to_devicesFragment, null);
        } else if (loginEvent instanceof LoginState.LoginEvent.ShowMessage) {
            MutableStateFlow stateFlow = loginFragment.getViewModel().state;
            LoginState loginState = (LoginState) stateFlow.getValue();
            Intrinsics.checkNotNullParameter(loginState, "$this$modifyState");
            stateFlow.setValue(LoginState.copy(loginState, null, null, false, false, false, false, null, 63));
            // The snackbar is anchored to the binding's root view and stays for the short
            // duration.
            Snackbar.make(viewBinding.root, ((LoginState.LoginEvent.ShowMessage) state.event).message, Snackbar.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
