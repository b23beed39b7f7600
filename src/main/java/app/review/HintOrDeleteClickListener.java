/*
 * Turns a review-screen click into a state change on the view model's flow. Kind 0 only opens a
 * dialog. Any other kind raises the delete progress flag and launches DeleteSelectedMessageTask in
 * the view model's scope, passing the snapshot and id from the click. Each path copies the current
 * value with a mask, so the fields it does not touch stay as they were.
 */
package app.review;

import android.view.View;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener whose behaviour is chosen by kind: 0 opens dialog type 2 (the hint), any other
 * value deletes the selected message.
 */
public final class HintOrDeleteClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 is singled out, so every other value deletes.
     */
    public final int kind;
    public final ReviewFragment fragment;

    @Override
    public final void onClick(View view) {
        ReviewState state;
        String id;
        switch (kind) {
            case 0:
                ReviewFragment reviewFragment = fragment;
                // A null fragment or state throws before anything is written.
                Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                // The 2 written below is the int ReviewDialogKinds gives HINT, which is its
                // ordinal 1 plus one.
                MutableStateFlow<ReviewState> stateFlow = reviewFragment.getViewModel().state;
                ReviewState value = stateFlow.getValue();
                Intrinsics.checkNotNullParameter(value, "$this$modifyState");
                // Mask 1007 replaces only visibleDialogType, so every other field keeps its
                // current value.
                stateFlow.setValue(ReviewState.copy(value, null, null, null, 2, false, false, false, false, null, 1007));
                break;
            default:
                ReviewFragment ownerFragment = fragment;
                Intrinsics.checkNotNullParameter(ownerFragment, "this$0");
                // A null selectedMessageId makes the click do nothing.
                final ReviewViewModel model = ownerFragment.getViewModel();
                // This snapshot is passed to the task and also supplies the id, so the delete
                // targets the message that was selected at click time.
                state = model.getCurrentState();
                id = state.selectedMessageId;
                if (id != null) {
                    MutableStateFlow<ReviewState> modelState = model.state;
                    ReviewState current = modelState.getValue();
                    Intrinsics.checkNotNullParameter(current, "$this$modifyState");
                    // Mask 767 replaces only deleteProgressVisible. It is set before the task is
                    // launched so progress shows at once. The task receives the state read before
                    // this change.
                    modelState.setValue(ReviewState.copy(current, null, null, null, 0, false, false, false, true, null, 767));
                    // launch returns at once. The delete runs later and is cancelled along with
                    // the view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSelectedMessageTask(model, state, id, null));
                }
                break;
        }
    }

    public HintOrDeleteClickListener(ReviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
