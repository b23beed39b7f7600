/*
 * Callback for a failed screenshot load. It turns the exception into an error state on the
 * fragment's view model through ShowErrorState. As a Function2 it can be passed where Kotlin
 * expects a two-argument lambda, and it returns Unit.
 */
package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel;

import app.domain.usecases.ReviewMessagesUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback (arity 2). Both arguments must be non-null, or checkNotNullParameter
 * throws.
 */
public final class ScreenshotLoadFailureHandler extends Lambda implements Function2 {
    public final ReviewFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments are cast unchecked, so wrong types fail with ClassCastException. The item is
        // only null-checked, and the error state depends on the exception alone.
        ReviewMessagesUseCase.Data.MessageItem item = (ReviewMessagesUseCase.Data.MessageItem) p1;
        Exception exception = (Exception) p2;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(exception, "exception");
        ReviewViewModel viewModel = fragment.getViewModel();
        // Throws NullPointerException when there is no view model, before the reducer is built.
        viewModel.getClass();
        // A new reducer is made per call because each one carries its own exception, and the view
        // model is passed in as well.
        viewModel.modifyState(new ShowErrorState(exception, viewModel));
        return Unit.INSTANCE;
    }

    public ScreenshotLoadFailureHandler(ReviewFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
