package app.login;

import functions.Function1Lambda;

import runtime.Checks;
import runtime.LambdaBase;

public final class EmailUpdateReducer extends LambdaBase implements Function1Lambda {
    public final String email;

    public EmailUpdateReducer(String email) {
        super(1);
        this.email = email;
    }

    @Override
    public final Object invoke(Object receiver) {
        LoginState loginState = (LoginState) receiver;
        Checks.checkNotNullParameter(loginState, "$this$modifyState");
        // Mask 118 replaces email and resets errorVisible to false. Password, passwordVisible,
        // logInEnabled, progressVisible and the event are kept.
        return LoginState.copy(loginState, email, null, false, false, false, false, null, 118);
    }
}
