package app.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class DashboardAdapter {
    public static final class ViewHolder {
        public static final class MonitoringGapsViewHolder {
            public static KProperty<Object>[] viewBindingProperties;
            public Function0<Object> onMonitoringGapsClickListener;
        }
    }

    public static final class DashboardViewHolder {
        public static final class QuickReviewViewHolder {
            public Function0<Object> onQuickReviewClickListener;
        }

        public static final class PotentialIssuesViewHolder {
            public Function0<Object> onPotentialIssuesClickListener;
        }
    }
}
