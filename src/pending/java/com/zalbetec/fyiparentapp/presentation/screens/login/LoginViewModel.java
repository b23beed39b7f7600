package com.zalbetec.fyiparentapp.presentation.screens.login;

import app.login.LoginState;
import app.ui.BaseViewModel;

/** Placeholder (src/pending/README.md): only what joined code names. */
public abstract class LoginViewModel extends BaseViewModel<LoginState> {
    private LoginViewModel() {
        super(null, null);
    }
}
