/*
 * Declares session handling. signIn suspends with a SignInRequest, while restoreSession and
 * signOut take only a Continuation; all three complete with Unit. SignInRequest requires both
 * credentials to be non-null and compares and hashes them by value.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface SignInApi {

    Object signOut(Continuation<? super Unit> continuation);

    Object restoreSession(Continuation<? super Unit> continuation);

    Object signIn(SignInApi.SignInRequest request, Continuation<? super Unit> continuation);

    public final class SignInRequest {

        public final String username;
        public final String password;

        /**
         * A null username or password throws here, which lets hashCode use both fields with no
         * guards.
         */
        public SignInRequest(String username, String password) {
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(password, "password");
            this.username = username;
            this.password = password;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SignInRequest)) {
                return false;
            } else {
                SignInRequest that = (SignInRequest)obj;
                // Usernames are compared first; the password is compared only when the usernames
                // match.
                return !Intrinsics.areEqual(this.username, that.username) ? false : Intrinsics.areEqual(this.password, that.password);
            }
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with a multiplier of 31, with no null handling needed.
            int result = this.username.hashCode();
            result = result * 31 + this.password.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("SignInRequest(username=").append(this.username).append(", ");
            builder.append("password=").append(this.password).append(')');
            return builder.toString();
        }
    }
}
