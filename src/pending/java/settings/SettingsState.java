package settings;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class SettingsState {
    public static final class DialogState {
        public static final class LogoutDialog {
            public static final LogoutDialog instance = null;
        }
    }

    public static final class SettingsEvent {
        public static final class NavigateUp {
            public static final NavigateUp instance = null;
        }
    }

    public static SettingsState copy$default(SettingsState state, Object data, boolean progressVisible, Object dialog, Object event, int mask) {
        throw new UnsupportedOperationException();
    }
}
