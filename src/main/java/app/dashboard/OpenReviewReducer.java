/*
 * Singleton state reducer that records a pending OpenReview event for the current child, keeping
 * every other field through mask 15.
 */
package app.dashboard;

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenReviewReducer extends Lambda implements Function1 {
    public static final OpenReviewReducer INSTANCE = new OpenReviewReducer();

    public OpenReviewReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DashboardState dashboardState = (DashboardState) obj;
        Intrinsics.checkNotNullParameter(dashboardState, "$this$modifyState");
        // ReviewArgs takes only the child uuid read from the screen args.
        ReviewArgs reviewArgs = new ReviewArgs(dashboardState.args.getChildUuid());
        return DashboardState.copy(dashboardState, null, null, false, new DashboardState.DashboardEvent.OpenReview(reviewArgs), 15);
    }
}
