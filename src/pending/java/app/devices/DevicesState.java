package app.devices;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class DevicesState {
    public static final class DevicesEvent {
        public static final class NavigateToSettings {
            public static final NavigateToSettings INSTANCE = null;
        }
        public static final class NavigateToElroLia {
            public static final NavigateToElroLia INSTANCE = null;
        }
    }

    public static DevicesState copy(DevicesState state, Object data, boolean progressVisible, Object event, int mask) {
        throw new UnsupportedOperationException();
    }

    public static DevicesState copy$default(DevicesState state, Object data, boolean progressVisible, Object event, int mask) {
        throw new UnsupportedOperationException();
    }
}
