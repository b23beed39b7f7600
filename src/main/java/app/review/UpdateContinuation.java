/*
 * Holds the suspended state of ReviewViewModel.update between resumptions: label records where the
 * state machine stopped and result holds the value it resumes with.
 */
package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel", f = "ReviewViewModel.kt", l = {218}, m = "update")
public final class UpdateContinuation extends ContinuationImpl {
    public ReviewViewModel viewModel;
    public Object result;
    public int label;
    public final ReviewViewModel model;

    public UpdateContinuation(ReviewViewModel model, Continuation<? super UpdateContinuation> completion) {
        super((Continuation) completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the frame as resumed before update is re-entered with it, so
        // update continues from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ReviewViewModel.update(model, this);
    }
}
