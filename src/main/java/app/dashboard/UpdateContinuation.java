/*
 * Saved frame for the suspend function DashboardViewModel.update: it carries update's progress
 * across a suspension, and on resume it stores the result and calls update again with itself.
 */
package app.dashboard;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardViewModel", f = "DashboardViewModel.kt", l = {96}, m = "update")
public final class UpdateContinuation extends ContinuationImpl {
    public DashboardViewModel owner;
    public Object result;
    // The view model whose update call is resumed.
    public final DashboardViewModel viewModel;
    public int label;

    public UpdateContinuation(DashboardViewModel dashboardViewModel, Continuation<? super UpdateContinuation> continuation2) {
        super((Continuation) continuation2);
        viewModel = dashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before passing this object back to update.
        this.label |= 0x80000000;
        return DashboardViewModel.update(this.viewModel, this);
    }
}
