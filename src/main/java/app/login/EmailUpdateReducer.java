/*
 * Reducer passed to modifyState that derives the next login state from the current one by storing
 * the new email.
 */
package app.login;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailUpdateReducer extends Lambda implements Function1 {
    public final String email;

    public EmailUpdateReducer(String email) {
        super(1);
        this.email = email;
    }

    @Override
    public final Object invoke(Object receiver) {
        LoginState loginState = (LoginState) receiver;
        Intrinsics.checkNotNullParameter(loginState, "$this$modifyState");
        // Mask 118 sets bits 2, 4, 16, 32 and 64, so only email and errorVisible take the
        // arguments: the email is replaced and the error is hidden.
        return LoginState.copy(loginState, email, null, false, false, false, false, null, 118);
    }
}
