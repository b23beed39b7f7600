package app.login;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class LoginCoroutine {
    public LoginCoroutine(Object viewModel, Object completion) {
        throw new UnsupportedOperationException();
    }
}
