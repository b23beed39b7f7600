package app.elrolia;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class ElroLiaAppState {
    public static final class ElroLiaAppEvent {
        public static final class ShareTextEvent {
            public ShareTextEvent(String text) {
            }
        }
        public static final class OpenQrScannerEvent {
            public static final OpenQrScannerEvent INSTANCE = null;
        }
        public static final class RequestCameraPermissionEvent {
            public static final RequestCameraPermissionEvent INSTANCE = null;
        }

        public static final class NavigateBackEvent {
            public static final NavigateBackEvent INSTANCE = null;
        }
    }

    public static ElroLiaAppState copy(ElroLiaAppState state, boolean a, Object event, int mask) {
        throw new UnsupportedOperationException();
    }

    public static ElroLiaAppState copy$default(ElroLiaAppState state, boolean a, Object event, int mask) {
        throw new UnsupportedOperationException();
    }
}
