package app.review;

import functions.Function1Lambda;
import runtime.BaseLambda;
import runtime.Checks;

/**
 * Stateless singleton reducer. It rejects a null state and returns a modified copy instead of
 * changing the given one.
 */
public final class ResetReviewState extends BaseLambda implements Function1Lambda {

    public static final ResetReviewState INSTANCE = new ResetReviewState();

    public ResetReviewState() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ReviewState reviewState = (ReviewState) o;
        Checks.checkParameter(reviewState, "$this$modifyState");
        return ReviewState.copy(reviewState, null, null, null, 0, false, false, false, false, null, 1007);
    }
}
