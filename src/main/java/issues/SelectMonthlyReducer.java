/*
 * Reducer for choosing the monthly period: through modifyState it returns a copy of IssuesState
 * with MONTHLY as the period. The null and false given for data and progress go unused, since
 * their mask bits keep the old values.
 */
package issues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.domain.usecases.IssuesScreenDataUseCase;

public final class SelectMonthlyReducer extends Lambda implements Function1 {
    public static final SelectMonthlyReducer INSTANCE = new SelectMonthlyReducer();

    public SelectMonthlyReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IssuesState state = (IssuesState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$modifyState");
        // Mask 29 (1+4+8+16) keeps args, data, progress and event, and takes MONTHLY as the
        // period.
        return IssuesState.copy(state, IssuesScreenDataUseCase.Period.MONTHLY, null, false, null, 29);
    }
}
