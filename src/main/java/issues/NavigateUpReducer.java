/*
 * A reducer passed to modifyState: it casts its argument to IssuesState and returns a new copy
 * whose event is NavigateUp. It captures nothing, so the shared INSTANCE serves every call.
 */
package issues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpReducer extends Lambda implements Function1 {
    public static final NavigateUpReducer INSTANCE = new NavigateUpReducer();

    public NavigateUpReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IssuesState state = (IssuesState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$modifyState");
        // Mask 15 keeps every other field and sets the event to NavigateUp, which the collector
        // acts on and then clears.
        return IssuesState.copy(state, null, null, false, IssuesState.Event.NavigateUp.instance, 15);
    }
}
