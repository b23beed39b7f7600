/*
 * Handles clicks for two buttons on the issues screen. Each click sends a reducer to the
 * fragment's view model: type 0 sends the navigate-up reducer, and any other type selects the
 * monthly period.
 */
package issues;

import android.view.View;

import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IssuesClickListener implements View.OnClickListener {
    public final int type;
    public final IssuesFragment fragment;

    public IssuesClickListener(IssuesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so every other type value falls through to the monthly selection.
        switch (this.type) {
            case 0: {
                IssuesFragment issuesFragment = this.fragment;
                Intrinsics.checkNotNullParameter(issuesFragment, "this$0");
                issuesFragment.getViewModel().modifyState(NavigateUpReducer.INSTANCE);
                return;
            }
            default: {
                IssuesFragment issuesFragment = this.fragment;
                Intrinsics.checkNotNullParameter(issuesFragment, "this$0");
                issuesFragment.getViewModel().modifyState(SelectMonthlyReducer.INSTANCE);
                return;
            }
        }
    }
}
