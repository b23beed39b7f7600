/*
 * Adapts a DashboardFragment to Kotlin's () -> Unit, so UI code that holds only the callback can
 * dispatch OpenReviewReducer.
 */
package app.dashboard;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback for the dashboard. Each invoke dispatches OpenReviewReducer to the
 * fragment's view model and returns Unit.
 */
public final class OpenReviewAction extends Lambda implements Function0 {
    /**
     * Held strongly for as long as the callback lives, so the fragment cannot be collected while
     * the callback is still referenced.
     */
    public final DashboardFragment fragment;

    public OpenReviewAction(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        // Looks up the view model on every call rather than holding it, so the fragment must still
        // be attached.
        this.fragment.getViewModel().modifyState(OpenReviewReducer.INSTANCE);
        return Unit.INSTANCE;
    }
}
