package app.review;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel;

import app.encoding.EncoderRegistry2;
import functions.Function1Lambda;
import runtime.BaseLambda;
import runtime.Checks;

/**
 * Reducer that turns the exception into a user message using the view model's context. It returns
 * a state copy carrying a ShowMessage event.
 */
public final class ShowErrorState extends BaseLambda implements Function1Lambda {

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
        Checks.checkParameter(reviewState, "$this$modifyState");
        String message = EncoderRegistry2.errorMessage(this.viewModel.context(), this.exception);
        return ReviewState.copy(reviewState, null, null, null, 0, false, false, false, false, new ReviewState.ReviewEvent.ShowMessage(message), 511);
    }
}
