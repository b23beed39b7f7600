/*
 * OK callback of the hint dialog. It takes no arguments and returns Unit, so it fits a Kotlin ()
 * -> Unit.
 */
package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Applies DialogOkState, which sets visibleDialogType to 0 and keeps all other
 * fields.
 */
public final class HintDialogOkAction extends Lambda implements Function0 {
    public final ReviewFragment fragment;

    @Override
    public final Object invoke() {
        // modifyState reads the current state and writes the reducer's result.
        fragment.getViewModel().modifyState(DialogOkState.INSTANCE);
        return Unit.INSTANCE;
    }

    public HintDialogOkAction(ReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
