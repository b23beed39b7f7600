package app.domain.usecases;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class DashboardUseCase {
    public enum Period { DAILY, WEEKLY, MONTHLY }
}
