package app.dashboard;

import app.domain.usecases.DashboardUseCase;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class DashboardState {

    public static DashboardState copy(DashboardState state, DashboardUseCase.Period period, Object a, boolean b, Object c, int mask) {
        throw new UnsupportedOperationException();
    }

    public static DashboardState copy$default(DashboardState state, DashboardUseCase.Period period, Object a, boolean b, Object c, int mask) {
        throw new UnsupportedOperationException();
    }
}
