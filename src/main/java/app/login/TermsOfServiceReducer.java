package app.login;

import functions.Function1Lambda;

import runtime.Checks;
import runtime.LambdaBase;

public final class TermsOfServiceReducer extends LambdaBase implements Function1Lambda {
    public static final TermsOfServiceReducer INSTANCE = new TermsOfServiceReducer();

    public TermsOfServiceReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        LoginState loginState = (LoginState) receiver;
        Checks.checkNotNullParameter(loginState, "$this$modifyState");
        // Mask 63 keeps every field and sets an OpenUrl event, which LoginStateCollector clears
        // and then opens.
        return LoginState.copy(loginState, null, null, false, false, false, false, new LoginState.LoginEvent.OpenUrl("https://company.example/terms-of-service/"), 63);
    }
}
