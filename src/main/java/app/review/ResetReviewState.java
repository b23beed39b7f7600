/*
 * Kotlin function object, shared through INSTANCE, that takes a ReviewState, rejects null via
 * checkNotNullParameter and returns ReviewState.copy of it with the fixed arguments and the
 * constant 1007 shown below.
 */
package app.review;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetReviewState extends Lambda implements Function1 {

    public static final ResetReviewState INSTANCE = new ResetReviewState();

    public ResetReviewState() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ReviewState reviewState = (ReviewState) o;
        Intrinsics.checkNotNullParameter(reviewState, "$this$modifyState");
        return ReviewState.copy(reviewState, null, null, null, 0, false, false, false, false, null, 1007);
    }
}
