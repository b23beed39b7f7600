package app.login;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class LoginState {
    public boolean passwordVisible;

    public static final class LoginEvent {
        public static final class OpenUrl {
            public OpenUrl(String url) {
            }
        }
    }

    public static LoginState copy(LoginState state, String email, String password, boolean passwordVisible, boolean errorVisible, boolean logInEnabled, boolean progressVisible, Object event, int mask) {
        throw new UnsupportedOperationException();
    }

    public static LoginState copy$default(LoginState state, String email, String password, boolean passwordVisible, boolean errorVisible, boolean logInEnabled, boolean progressVisible, Object event, int mask) {
        throw new UnsupportedOperationException();
    }
}
