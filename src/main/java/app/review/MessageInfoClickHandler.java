/*
 * Item click callback that opens the info dialog through the fragment's view model. As a
 * Function1, it can be passed where Kotlin expects a one-argument lambda.
 */
package app.review;

import app.domain.usecases.ReviewMessagesUseCase;
import app.ui.BaseViewModel;
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback (arity 1). The clicked item is only null-checked, and every item opens the
 * same dialog.
 */
public final class MessageInfoClickHandler extends Lambda implements Function1 {
    /**
     * The fragment whose view model gets updated, set once in the constructor.
     */
    public final ReviewFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not an item fails this cast with ClassCastException.
        ReviewMessagesUseCase.Data.MessageItem item = (ReviewMessagesUseCase.Data.MessageItem) p1;
        Intrinsics.checkNotNullParameter(item, "it");
        BaseViewModel viewModel = fragment.getViewModel();
        // Throws NullPointerException if the fragment has no view model, before any state is
        // touched.
        viewModel.getClass();
        // ShowInfoDialogState sets visibleDialogType to 1 and keeps all other fields.
        viewModel.modifyState(ShowInfoDialogState.INSTANCE);
        return Unit.INSTANCE;
    }

    public MessageInfoClickHandler(ReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
