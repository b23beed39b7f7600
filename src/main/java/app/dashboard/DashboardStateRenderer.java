/*
 * Coroutine body that renders each emitted DashboardState into the dashboard fragment's views.
 * invoke builds a fresh instance through create, which stores the emitted state in the state
 * field, and then runs invokeSuspend with Unit. invokeSuspend sets the title, the three period
 * selectors, the adapter list and the progress view. It then handles the pending event: it first
 * clears the event in the view model's state flow and then shows a Snackbar or navigates. It never
 * suspends and returns Unit.
 */
package app.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.FragmentDashboardBinding;
import app.domain.usecases.DashboardUseCase;
import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.NavController;
import kotlin.ResultKt;
import androidx.navigation.fragment.NavHostFragment;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment$onViewCreated$2$1", f = "DashboardFragment.kt", l = {}, m = "invokeSuspend")
public final class DashboardStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose binding, adapter, view model and navigation controller each render uses.
    public final DashboardFragment fragment;
    // The emitted DashboardState, set by create on the new instance rather than on the one create
    // is called on.
    public Object state;

    public DashboardStateRenderer(DashboardFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object newState, Object continuation) {
        // A new instance per emission keeps each render's state apart from the one this object was
        // built with.
        return ((DashboardStateRenderer) (Object) create((DashboardState) newState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        DashboardStateRenderer dashboardStateRenderer;
        dashboardStateRenderer = new DashboardStateRenderer(this.fragment, continuation);
        dashboardStateRenderer.state = object;
        return (Continuation<Unit>)(Continuation) dashboardStateRenderer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        DashboardState dashboardState = (DashboardState) this.state;
        // Rethrows if the resume value is a failure; invoke passes Unit, which is not one.
        ResultKt.throwOnFailure(object);
        DashboardFragment dashboardFragment = this.fragment;
        FragmentDashboardBinding fragmentDashboardBinding = dashboardFragment.getViewBinding();
        TextView nameView = fragmentDashboardBinding.vName;
        String title;
        // With data and a name, the title is the name; with data but a null name, it is
        // default_name; with no data yet, it is dashboard_title.
        if (dashboardState.data != null) {
            title = dashboardState.data.name;
            if (title == null) {
                title = this.fragment.getString(R.string.default_name);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.default_name)");
            }
        } else {
            title = this.fragment.getString(R.string.dashboard_title);
        }
        nameView.setText(title);
        // Exactly one selector ends up selected: the one matching selectedPeriod.
        fragmentDashboardBinding.vDaily.setSelected(dashboardState.selectedPeriod == DashboardUseCase.Period.DAILY);
        fragmentDashboardBinding.vWeekly.setSelected(dashboardState.selectedPeriod == DashboardUseCase.Period.WEEKLY);
        fragmentDashboardBinding.vMonthly.setSelected(dashboardState.selectedPeriod == DashboardUseCase.Period.MONTHLY);
        ListAdapter adapter = this.fragment.adapter;
        // Skipped while the fragment has no adapter; null data submits a null list.
        if (adapter != null) {
            List items = null;
            if (dashboardState.data != null) {
                items = dashboardState.data.items;
            }
            adapter.submitList(items, null);
        }
        View progressView = fragmentDashboardBinding.vProgress;
        Intrinsics.checkNotNullExpressionValue(progressView, "vProgress");
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        progressView.setVisibility(dashboardState.progressVisible ? View.VISIBLE : View.GONE);
        DashboardState.DashboardEvent dashboardEvent = dashboardState.event;
        if (dashboardEvent instanceof DashboardState.DashboardEvent.ShowMessage) {
            // The clear reads the flow's current value rather than the rendered snapshot, so
            // fields changed since this emission are kept and only the event becomes null. Without
            // this step the event would stay in the state and run again on the next render.
            MutableStateFlow mutableState = this.fragment.getViewModel().state;
            DashboardState value = (DashboardState) mutableState.getValue();
            Intrinsics.checkNotNullParameter(value, "$this$modifyState");
            mutableState.setValue(DashboardState.copy(value, null, null, false, null, 15));
            Snackbar.make(fragmentDashboardBinding.getRoot(), ((DashboardState.DashboardEvent.ShowMessage) dashboardState.event).message, Snackbar.LENGTH_LONG).show();
        } else if (dashboardEvent instanceof DashboardState.DashboardEvent.OpenReview) {
            // Clears the event the same way before navigating to the review screen with the
            // event's arguments as a Bundle.
            MutableStateFlow mutableState = this.fragment.getViewModel().state;
            DashboardState value = (DashboardState) mutableState.getValue();
            Intrinsics.checkNotNullParameter(value, "$this$modifyState");
            mutableState.setValue(DashboardState.copy(value, null, null, false, null, 15));
            NavController navController = NavHostFragment.findNavController(this.fragment);
            Bundle args = ((DashboardState.DashboardEvent.OpenReview) dashboardState.event).args.toBundle();
            navController.navigate(R.id.action_dashboardFragment_to_reviewFragment, args);
        } else if (dashboardEvent instanceof DashboardState.DashboardEvent.OpenIssues) {
            MutableStateFlow mutableState = this.fragment.getViewModel().state;
            DashboardState value = (DashboardState) mutableState.getValue();
            Intrinsics.checkNotNullParameter(value, "$this$modifyState");
            mutableState.setValue(DashboardState.copy(value, null, null, false, null, 15));
            NavController navController = NavHostFragment.findNavController(this.fragment);
            Bundle args = ((DashboardState.DashboardEvent.OpenIssues) dashboardState.event).args.toBundle();
            navController.navigate(R.id.action_dashboardFragment_to_issuesFragment, args);
        } else if (dashboardEvent instanceof DashboardState.DashboardEvent.OpenGaps) {
            MutableStateFlow mutableState = this.fragment.getViewModel().state;
            DashboardState value = (DashboardState) mutableState.getValue();
            Intrinsics.checkNotNullParameter(value, "$this$modifyState");
            mutableState.setValue(DashboardState.copy(value, null, null, false, null, 15));
            NavController navController = NavHostFragment.findNavController(this.fragment);
            Bundle args = ((DashboardState.DashboardEvent.OpenGaps) dashboardState.event).args.toBundle();
            navController.navigate(R.id.action_dashboardFragment_to_gapsFragment, args);
        } else if (dashboardEvent instanceof DashboardState.DashboardEvent.NavigateBack) {
            // Clears the event, then pops the back stack instead of navigating forward.
            MutableStateFlow mutableState = this.fragment.getViewModel().state;
            DashboardState value = (DashboardState) mutableState.getValue();
            Intrinsics.checkNotNullParameter(value, "$this$modifyState");
            mutableState.setValue(DashboardState.copy(value, null, null, false, null, 15));
            NavHostFragment.findNavController(this.fragment).popBackStack();
        } else if (dashboardEvent == null) {
        } else {
            // Reached only by a DashboardEvent subclass that none of the branches above names.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
