package helpers;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class AppNames {
    public static Object viewModelScope(Object viewModel) {
        throw new UnsupportedOperationException();
    }
}
