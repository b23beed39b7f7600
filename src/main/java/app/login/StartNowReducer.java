/*
 * Reducer run when the start-now link is tapped; it leaves a request to open the start-now page in
 * the login state.
 */
package app.login;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartNowReducer extends Lambda implements Function1 {
    public static final StartNowReducer INSTANCE = new StartNowReducer();

    public StartNowReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        LoginState loginState = (LoginState) receiver;
        Intrinsics.checkNotNullParameter(loginState, "$this$modifyState");
        // Mask 63 keeps all six data fields, and only the event is replaced with an OpenUrl for
        // the collector to act on.
        return LoginState.copy(loginState, null, null, false, false, false, false, new LoginState.LoginEvent.OpenUrl("https://company.example/start-now/"), 63);
    }
}
