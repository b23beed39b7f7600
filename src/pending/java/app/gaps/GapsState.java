package app.gaps;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class GapsState {
    public static GapsState copy(GapsState state, Object a, boolean b, boolean c, Object event, int mask) {
        throw new UnsupportedOperationException();
    }

    public static final class GapsEvent {
        public static final class NavigateBack {
            public static final NavigateBack INSTANCE = null;
        }
    }

    public static GapsState copy$default(GapsState state, Object a, boolean b, boolean c, Object event, int mask) {
        throw new UnsupportedOperationException();
    }
}
