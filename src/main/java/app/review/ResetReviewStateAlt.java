/*
 * Has the same body as ResetReviewState: a shared single-argument function that rejects a null
 * ReviewState and returns ReviewState.copy of it with identical fixed arguments and the constant
 * 1007.
 */
package app.review;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetReviewStateAlt extends Lambda implements Function1 {

    public static final ResetReviewStateAlt INSTANCE = new ResetReviewStateAlt();

    public ResetReviewStateAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ReviewState reviewState = (ReviewState) o;
        Intrinsics.checkNotNullParameter(reviewState, "$this$modifyState");
        return ReviewState.copy(reviewState, null, null, null, 0, false, false, false, false, null, 1007);
    }
}
