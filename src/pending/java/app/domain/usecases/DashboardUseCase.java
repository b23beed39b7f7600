package app.domain.usecases;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class DashboardUseCase {
    public enum Period { DAILY, WEEKLY, MONTHLY }

    public static final class DashboardData {
        public static final class DashboardItem {
            public static final class AppUsage {
            }
        }
    }
}
