package settings;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class SettingsAdapter {
    public static final class ViewHolder {
        public static final class ContactUsViewHolder {
            public static KProperty<Object>[] properties;
            public Function0<Object> onContactUsClick;
        }
    }

    public static final class SettingsViewHolder {
        public static final class DeviceViewHolder {
            public static KProperty<Object>[] properties;
        }
    }
}
