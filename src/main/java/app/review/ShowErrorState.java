/*
 * Kotlin function that takes a ReviewState and returns ReviewState.copy of it with a ShowMessage
 * event, passing the constant 511. ErrorMessages.errorMessage builds the event's text from the
 * captured view model's context and exception.
 */
package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel;

import app.encoding.ErrorMessages;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorState extends Lambda implements Function1 {

    public final Exception exception;

    public final ReviewViewModel viewModel;

    public ShowErrorState(Exception exception, ReviewViewModel reviewViewModel) {
        super(1);
        this.exception = exception;
        this.viewModel = reviewViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        ReviewState reviewState = (ReviewState) o;
        Intrinsics.checkNotNullParameter(reviewState, "$this$modifyState");
        // The message is rebuilt on each invocation, from whatever context the view model returns
        // at that moment.
        String message = ErrorMessages.errorMessage(this.viewModel.getContext(), this.exception);
        return ReviewState.copy(reviewState, null, null, null, 0, false, false, false, false, new ReviewState.ReviewEvent.ShowMessage(message), 511);
    }
}
