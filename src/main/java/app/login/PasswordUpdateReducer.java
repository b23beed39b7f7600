package app.login;

import functions.Function1Lambda;

import runtime.Checks;
import runtime.LambdaBase;

public final class PasswordUpdateReducer extends LambdaBase implements Function1Lambda {
    public final String password;

    public PasswordUpdateReducer(String str) {
        super(1);
        this.password = str;
    }

    @Override
    public final Object invoke(Object receiver) {
        LoginState loginState = (LoginState) receiver;
        Checks.checkNotNullParameter(loginState, "$this$modifyState");
        // Mask 117 replaces password and resets errorVisible to false. Email, passwordVisible,
        // logInEnabled, progressVisible and the event are kept.
        return LoginState.copy(loginState, null, password, false, false, false, false, null, 117);
    }
}
