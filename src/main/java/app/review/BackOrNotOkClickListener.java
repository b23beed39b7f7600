/*
 * Turns a review-screen click into a new ReviewState on the view model's flow. Back only emits an
 * event for the screen to handle. Not OK first raises the not-OK progress flag, then launches
 * ProcessSelectedMessage in the view model's scope, which reports the verdict and later clears the
 * flag. Both paths copy the current value with a mask, so the fields the mask keeps stay as they
 * were.
 */
package app.review;

import android.view.View;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One listener class for two buttons. Action 0 goes back, and any other value marks the selected
 * message not OK.
 */
public final class BackOrNotOkClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Only 0 is singled out, so 1 and every other number take the not-OK
     * path.
     */
    public final int action;

    public final ReviewFragment fragment;

    public BackOrNotOkClickListener(ReviewFragment reviewFragment, int action) {
        this.action = action;
        this.fragment = reviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MutableStateFlow stateFlow;
        switch (this.action) {
            case 0:
                ReviewFragment reviewFragment = this.fragment;
                // A null fragment or state throws here rather than inside the copy.
                Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                stateFlow = reviewFragment.getViewModel().state;
                ReviewState value = (ReviewState) stateFlow.getValue();
                Intrinsics.checkNotNullParameter(value, "$this$modifyState");
                // Asks the screen to go back by emitting GoBackEvent in a new state.
                stateFlow.setValue(ReviewState.copy(value, null, null, null, 0, false, false, false, false, ReviewState.ReviewEvent.GoBackEvent.INSTANCE, 511));
                return;
            default:
                ReviewFragment ownerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(ownerFragment, "this$0");
                ReviewViewModel reviewViewModel = ownerFragment.getViewModel();
                // This snapshot is taken before the flag changes. ProcessSelectedMessage reads the
                // child id from its args.
                ReviewState currentState = reviewViewModel.getCurrentState();
                String selectedMessageId = currentState.selectedMessageId;
                // Without a selected message the click does nothing.
                if (selectedMessageId != null) {
                    // In the copy below, true fills the markNotOkProgressVisible slot, and mask
                    // 895 keeps every other field.
                    stateFlow = reviewViewModel.state;
                    ReviewState current = (ReviewState) stateFlow.getValue();
                    Intrinsics.checkNotNullParameter(current, "$this$modifyState");
                    // The state is updated before the work is launched, so the screen sees the
                    // change at once. ProcessSelectedMessage gets the state read before this
                    // update.
                    stateFlow.setValue(ReviewState.copy(current, null, null, null, 0, false, false, true, false, null, 895));
                    // launch returns at once, so onClick ends while the request is still running.
                    // The job is cancelled with the view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(reviewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessSelectedMessage(reviewViewModel, currentState, selectedMessageId, null));
                    return;
                }
                return;
        }
    }
}
