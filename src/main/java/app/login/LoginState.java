/*
 * Immutable snapshot of the login screen: the entered email and password, four display flags and
 * an optional one-shot event. Reducers and the state collector derive new snapshots through copy,
 * choosing field by field with a bit mask whether to keep the old value. The collector renders
 * each snapshot and clears the event once it has acted on it. Value equality over all seven fields
 * lets a state flow tell whether a new snapshot differs from the last one.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginState {
    public final String email;
    public final String password;
    public final boolean passwordVisible;
    public final boolean errorVisible;
    public final boolean logInEnabled;
    public final boolean progressVisible;
    public final LoginEvent event;

    public LoginState() {
        this(0);
    }

    /**
     * The int is ignored; the result has an empty email and password, all flags false and no
     * event.
     */
    public LoginState(int ignored) {
        this("", "", false, false, false, false, null);
    }

    /**
     * Email and password must be non-null, or checkNotNullParameter throws; a null event means
     * nothing is pending.
     */
    public LoginState(String email, String password, boolean passwordVisible, boolean errorVisible, boolean logInEnabled, boolean progressVisible, LoginEvent event) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
        this.passwordVisible = passwordVisible;
        this.errorVisible = errorVisible;
        this.logInEnabled = logInEnabled;
        this.progressVisible = progressVisible;
        this.event = event;
    }

    // Each set bit in mask keeps the corresponding value of the given state instead of the argument.
    public static LoginState copy(LoginState loginState, String email, String password, boolean passwordVisible, boolean errorVisible, boolean logInEnabled, boolean progressVisible, LoginEvent loginEvent, int mask) {
        // Example: mask 63 sets bits 1 to 32, so all six data fields are kept and only loginEvent
        // comes from the argument; passing null then clears the event.
        if ((mask & 1) != 0) {
            email = loginState.email;
        }
        if ((mask & 2) != 0) {
            password = loginState.password;
        }
        boolean newPasswordVisible = (mask & 4) != 0 ? loginState.passwordVisible : passwordVisible;
        boolean newErrorVisible = (mask & 8) != 0 ? loginState.errorVisible : errorVisible;
        boolean newLogInEnabled = (mask & 16) != 0 ? loginState.logInEnabled : logInEnabled;
        boolean newProgressVisible = (mask & 32) != 0 ? loginState.progressVisible : progressVisible;
        if ((mask & 64) != 0) {
            loginEvent = loginState.event;
        }
        // With mask 0 no field of loginState is read above, so this call still makes a null source
        // state throw NullPointerException.
        loginState.getClass();
        // These checks throw when a clear mask bit lets a null email or password argument through.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        return new LoginState(email, password, newPasswordVisible, newErrorVisible, newLogInEnabled, newProgressVisible, loginEvent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LoginState)) {
                return false;
            }
            LoginState loginState = (LoginState) obj;
            // Strings and the event are compared with areEqual, which accepts null;
            // NavigateToDevices does not override equals, so its instances compare by identity.
            if (!Intrinsics.areEqual(this.email, loginState.email) || !Intrinsics.areEqual(this.password, loginState.password) || this.passwordVisible != loginState.passwordVisible || this.errorVisible != loginState.errorVisible || this.logInEnabled != loginState.logInEnabled || this.progressVisible != loginState.progressVisible || !Intrinsics.areEqual(this.event, loginState.event)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same seven fields that equals compares, so equal states hash alike; a null
        // event adds 0.
        int result = (this.email.hashCode() * 31 + this.password.hashCode()) * 31;
        result = (result + (this.passwordVisible ? 1 : 0)) * 31;
        result = (result + (this.errorVisible ? 1 : 0)) * 31;
        result = (result + (this.logInEnabled ? 1 : 0)) * 31;
        result = (result + (this.progressVisible ? 1 : 0)) * 31;
        return result + (this.event == null ? 0 : this.event.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginState(email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", passwordVisible=");
        sb.append(this.passwordVisible);
        sb.append(", errorVisible=");
        sb.append(this.errorVisible);
        sb.append(", logInEnabled=");
        sb.append(this.logInEnabled);
        sb.append(", progressVisible=");
        sb.append(this.progressVisible);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(')');
        return sb.toString();
    }

    /**
     * One-shot actions that the collector carries out and then clears from the state;
     * NavigateToDevices offers a shared INSTANCE.
     */
    public abstract static class LoginEvent {
        public static final class NavigateToDevices extends LoginEvent {
            public static final NavigateToDevices INSTANCE = new NavigateToDevices();

            public NavigateToDevices() {
            }
        }

        public static final class OpenUrl extends LoginEvent {
            public final String url;

            public OpenUrl(String url) {
                this.url = url;
            }

            @Override
            public final boolean equals(Object obj) {
                // Two OpenUrl events are equal when their URLs are equal, whichever instance holds
                // them.
                return this == obj || ((obj instanceof OpenUrl) && Intrinsics.areEqual(this.url, ((OpenUrl) obj).url));
            }

            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public final String toString() {
                return "OpenUrl(url=" + this.url + ')';
            }
        }

        public static final class ShowMessage extends LoginEvent {
            public final String message;

            public ShowMessage(String message) {
                this.message = message;
            }

            @Override
            public final boolean equals(Object obj) {
                // Two ShowMessage events are equal when their message texts are equal.
                return this == obj || ((obj instanceof ShowMessage) && Intrinsics.areEqual(this.message, ((ShowMessage) obj).message));
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowMessage(message=" + this.message + ')';
            }
        }
    }
}
