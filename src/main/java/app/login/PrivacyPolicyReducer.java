package app.login;

import functions.Function1Lambda;

import runtime.Checks;
import runtime.LambdaBase;

public final class PrivacyPolicyReducer extends LambdaBase implements Function1Lambda {
    public static final PrivacyPolicyReducer INSTANCE = new PrivacyPolicyReducer();

    public PrivacyPolicyReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        LoginState loginState = (LoginState) receiver;
        Checks.checkNotNullParameter(loginState, "$this$modifyState");
        // Mask 63 keeps every field and sets an OpenUrl event, which LoginStateCollector clears
        // and then opens.
        return LoginState.copy(loginState, null, null, false, false, false, false, new LoginState.LoginEvent.OpenUrl("https://company.example/privacy-policy/"), 63);
    }
}
