package app.pincodes;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class QrPinCodesState {
    public static final class QrPinCodesEvent {
        public static final class Close {
            public static final Close instance = null;
        }
    }

    public static QrPinCodesState copy$default(QrPinCodesState state, Object a, Object b, boolean c, boolean d, Object event, int mask) {
        throw new UnsupportedOperationException();
    }
}
