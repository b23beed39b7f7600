/*
 * Holds the suspension state of GapsViewModel.update between resumes: the resumed value, a label
 * and a view model reference. When resumed, invokeSuspend records the value and calls update again
 * with this object, so update can pick up its saved state from it.
 */
package app.gaps;

import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsViewModel",
   f = "GapsViewModel.kt",
   l = 59,
   m = "update"
)
public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    public GapsViewModel viewModelRef;
    public final GapsViewModel viewModel;

    public UpdateContinuation(GapsViewModel viewModel, Continuation<? super UpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    // Setting the top bit marks this call as a resumption.
    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before update is called again, so update can read it from this continuation.
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return GapsViewModel.update(this.viewModel, this);
    }
}
