package app.qrscanner;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class QrScannerState {
    public boolean torchEnabled;

    public static final class Event {
        public static final class Empty {
            public static final Empty INSTANCE = null;
        }
    }

    public static QrScannerState copy(QrScannerState state, boolean torchEnabled, Object event, int mask) {
        throw new UnsupportedOperationException();
    }

    public static QrScannerState copy$default(QrScannerState state, boolean torchEnabled, Object event, int mask) {
        throw new UnsupportedOperationException();
    }
}
