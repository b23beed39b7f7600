/*
 * Pushes each edit of the password field into the login view model as a reducer holding the new
 * text; the before- and on-change hooks do nothing.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.BaseViewModel;

import com.zalbetec.fyiparentapp.presentation.screens.login.LoginFragment;

public final class PasswordTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public PasswordTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        BaseViewModel viewModel = fragment.getViewModel();
        String text;
        // A null Editable becomes the empty string, because LoginState rejects a null password.
        if (s == null || (text = s.toString()) == null) {
            text = "";
        }
        viewModel.modifyState(new PasswordUpdateReducer(text));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
