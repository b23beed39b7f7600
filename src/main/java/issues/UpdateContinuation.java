/*
 * Keeps the suspend state of IssuesViewModel.update between suspensions. When resumed, it stores
 * the result, marks the label, and calls update again with itself so that update can continue from
 * its saved label.
 */
package issues;

import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesViewModel", f = "IssuesViewModel.kt", l = 73, m = "update")
public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IssuesViewModel model;
    public IssuesViewModel viewModel;

    public UpdateContinuation(IssuesViewModel issuesViewModel, Continuation<? super UpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.model = issuesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so update reuses it instead of
        // creating a fresh one; update is expected to clear the bit before it reads the label.
        this.label |= Integer.MIN_VALUE;
        return IssuesViewModel.update(this.model, this);
    }
}
