package app.review;

import functions.Function1Lambda;
import runtime.BaseLambda;
import runtime.Checks;

/**
 * Produces exactly the same copy as ResetReviewState, with the same arguments, so the two behave
 * identically.
 */
public final class ResetReviewStateAlt extends BaseLambda implements Function1Lambda {

    public static final ResetReviewStateAlt INSTANCE = new ResetReviewStateAlt();

    public ResetReviewStateAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ReviewState reviewState = (ReviewState) o;
        Checks.checkParameter(reviewState, "$this$modifyState");
        return ReviewState.copy(reviewState, null, null, null, 0, false, false, false, false, null, 1007);
    }
}
