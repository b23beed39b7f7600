package issues;

import app.domain.usecases.IssuesScreenDataUseCase;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class IssuesState {

    public static IssuesState copy$default(IssuesState state, IssuesScreenDataUseCase.Period period, Object a, boolean b, Object c, int mask) {
        throw new UnsupportedOperationException();
    }
}
