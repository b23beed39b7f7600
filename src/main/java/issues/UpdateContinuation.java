package issues;

import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesViewModel;

import continuations.SuspendContinuation;

import coroutines.ContinuationFrame;
import coroutines.CoroutineMetadata;

/**
 * Holds the suspended frame of IssuesViewModel.update, keeping the view model and the last result
 * between resumptions.
 */
@CoroutineMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesViewModel", f = "IssuesViewModel.kt", l = 73, m = "update")
public final class UpdateContinuation extends ContinuationFrame {
    public Object result;
    public int labelBits;
    public final IssuesViewModel model;
    public IssuesViewModel viewModel;

    public UpdateContinuation(IssuesViewModel issuesViewModel, SuspendContinuation<? super UpdateContinuation> continuation) {
        super((SuspendContinuation) continuation);
        this.model = issuesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit flags this frame as being resumed, so update continues with this
        // same frame and the stored result.
        this.labelBits |= Integer.MIN_VALUE;
        return IssuesViewModel.update(this.model, this);
    }
}
