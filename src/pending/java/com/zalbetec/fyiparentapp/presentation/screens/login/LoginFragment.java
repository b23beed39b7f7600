package com.zalbetec.fyiparentapp.presentation.screens.login;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;
import app.login.LoginState;
import app.ui.BaseViewModel;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class LoginFragment extends Fragment {
    public static KProperty<Object>[] propertyReferences;

    public LoginViewModel getViewModel() {
        throw new UnsupportedOperationException();
    }
}
