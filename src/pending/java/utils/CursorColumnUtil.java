package utils;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class CursorColumnUtil {
    public static Object launch(Object scope, Object context, int start, Object block, int mask) {
        throw new UnsupportedOperationException();
    }
}
