package app.review;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class ReviewState {
    public String selectedMessageId;

    public static ReviewState copy$default(ReviewState state, Object a, Object b, Object c, int d, boolean e, boolean f, boolean g, boolean h, Object event, int mask) {
        throw new UnsupportedOperationException();
    }
}
