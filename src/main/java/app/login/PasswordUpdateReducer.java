/*
 * Reducer passed to modifyState that derives the next login state by storing the new password.
 */
package app.login;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordUpdateReducer extends Lambda implements Function1 {
    public final String password;

    public PasswordUpdateReducer(String password) {
        super(1);
        this.password = password;
    }

    @Override
    public final Object invoke(Object receiver) {
        LoginState loginState = (LoginState) receiver;
        Intrinsics.checkNotNullParameter(loginState, "$this$modifyState");
        // Mask 117 sets bits 1, 4, 16, 32 and 64, so only password and errorVisible take the
        // arguments: the password is replaced and the error is hidden.
        return LoginState.copy(loginState, null, password, false, false, false, false, null, 117);
    }
}
