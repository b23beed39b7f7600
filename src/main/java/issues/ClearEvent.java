package issues;

import functions.Function1Lambda;

import runtime.ArityLambda;
import runtime.NullChecks;

public final class ClearEvent extends ArityLambda implements Function1Lambda {
    public static final ClearEvent INSTANCE = new ClearEvent();

    public ClearEvent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IssuesState state = (IssuesState) obj;
        NullChecks.checkParameter(state, "$this$modifyState");
        // Mask 15 keeps every other field and sets the event to NavigateUp, which the collector
        // acts on and then clears.
        return IssuesState.copy(state, null, null, false, IssuesState.Event.NavigateUp.instance, 15);
    }
}
