/*
 * Renders each IssuesState the issues fragment collects. A fresh instance is created per emitted
 * state, which sets the title, period tabs, list, progress view and then any pending event. Before
 * it acts on an event, it writes a copy of the view model's current state with the event set to
 * null. That copy emits again and re-runs this collector, which then only re-renders.
 */
package issues;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.FragmentIssuesBinding;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import app.naming.DisplayNameKt;

import kotlin.Unit;

import app.domain.usecases.IssuesScreenDataUseCase;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment$onViewCreated$2$1", f = "IssuesFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IssuesFragment fragment;
    public Object state;

    public ViewStateCollector(IssuesFragment issuesFragment, Continuation<? super ViewStateCollector> completion) {
        super(2, (Continuation) completion);
        this.fragment = issuesFragment;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        // Each emitted state gets its own instance from create, with the state stored in a field,
        // before the body runs.
        return ((ViewStateCollector) (Object) create((IssuesState) state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object state, Continuation<?> continuation) {
        ViewStateCollector viewStateCollector = new ViewStateCollector(this.fragment, (Continuation) continuation);
        viewStateCollector.state = state;
        return (Continuation<Unit>) (Continuation) viewStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        IssuesState state = (IssuesState) this.state;
        IssuesFragment issuesFragment = this.fragment;
        FragmentIssuesBinding issuesBinding = issuesFragment.getBinding();
        String appName = state.args.getAppName();
        String title;
        if (appName != null) {
            // With an app name, the title is formatted with that name's display form; without one,
            // the no-app title is used.
            title = issuesFragment.requireContext().getResources().getString(R.string.issues_title_with_app, new Object[] {DisplayNameKt.getDisplayName(appName)});
            if (title == null) {
                title = issuesFragment.getString(R.string.issues_title_no_app);
            }
        } else {
            title = issuesFragment.getString(R.string.issues_title_no_app);
        }
        issuesBinding.title.setText(title);
        // Each tab's selected flag follows whether it matches the state's period, so changing the
        // period moves the highlight.
        issuesBinding.daily.setSelected(state.selectedPeriod == IssuesScreenDataUseCase.Period.DAILY);
        issuesBinding.weekly.setSelected(state.selectedPeriod == IssuesScreenDataUseCase.Period.WEEKLY);
        issuesBinding.monthly.setSelected(state.selectedPeriod == IssuesScreenDataUseCase.Period.MONTHLY);
        ListAdapter adapter = this.fragment.adapter;
        // No list is submitted while the fragment has no adapter; a null data submits null, which
        // empties the list.
        if (adapter != null) {
            IssuesScreenDataUseCase.Data data = state.data;
            List list = data != null ? data.items : null;
            adapter.submitList(list);
        }
        View progress = issuesBinding.progress;
        Intrinsics.checkNotNullExpressionValue(progress, "vProgress");
        progress.setVisibility(state.progressVisible ? View.VISIBLE : View.GONE);
        IssuesState.Event event = state.event;
        if (event instanceof IssuesState.Event.ShowMessage) {
            MutableStateFlow stateFlow = this.fragment.getViewModel().state;
            IssuesState value = (IssuesState) stateFlow.getValue();
            Intrinsics.checkNotNullParameter(value, "$this$modifyState");
            // Mask 15 keeps args, period, data and progress from the current value and sets the
            // event to null. Clearing it before the snackbar keeps the message from showing again
            // when the latest state is collected again.
            stateFlow.setValue(IssuesState.copy(value, null, null, false, null, 15));
            Snackbar.make(issuesBinding.anchor, ((IssuesState.Event.ShowMessage) state.event).message, Snackbar.LENGTH_SHORT).show();
        } else if (event instanceof IssuesState.Event.NavigateUp) {
            MutableStateFlow stateFlow = this.fragment.getViewModel().state;
            IssuesState value = (IssuesState) stateFlow.getValue();
            Intrinsics.checkNotNullParameter(value, "$this$modifyState");
            stateFlow.setValue(IssuesState.copy(value, null, null, false, null, 15));
            // The event is cleared first for the same reason: a replayed state must not navigate
            // up twice.
            NavHostFragment.findNavController(this.fragment).navigateUp();
        } else if (event instanceof IssuesState.Event.NavigateToDevices) {
            MutableStateFlow stateFlow = this.fragment.getViewModel().state;
            IssuesState value = (IssuesState) stateFlow.getValue();
            Intrinsics.checkNotNullParameter(value, "$this$modifyState");
            stateFlow.setValue(IssuesState.copy(value, null, null, false, null, 15));
            // Navigates through the global devices action with no arguments, after clearing the
            // event.
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_devicesFragment, null);
        } else if (event != null) {
            // A non-null event of any other subclass throws; a null event means there is nothing
            // to do.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
