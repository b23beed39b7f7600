package issues;

import functions.Function1Lambda;

import runtime.ArityLambda;
import runtime.NullChecks;

import app.domain.usecases.IssuesScreenDataUseCase;

public final class SelectMonthly extends ArityLambda implements Function1Lambda {
    public static final SelectMonthly INSTANCE = new SelectMonthly();

    public SelectMonthly() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IssuesState state = (IssuesState) obj;
        NullChecks.checkParameter(state, "$this$modifyState");
        // Mask 29 (1+4+8+16) keeps args, data, progress and event, and takes MONTHLY as the
        // period.
        return IssuesState.copy(state, IssuesScreenDataUseCase.Period.MONTHLY, null, false, null, 29);
    }
}
