package issues;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import binding.IssuesBinding;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment;
import com.google.android.material.snackbar.Snackbar;

import continuations.SuspendContinuation;

import coroutines.CoroutineMetadata;
import coroutines.SuspendBlock;

import errors.NoMatchingBranchException;

import flows.StateHolder;

import functions.Function2Lambda;

import helpers.ViewHelpers;

import java.util.List;

import reflect.PropertyMeta;

import results.Results;

import runtime.NullChecks;

import text.AppNames;

import units.UnitValue;

import app.domain.usecases.IssuesScreenDataUseCase;

/**
 * Renders each emitted IssuesState into the fragment's views and handles its one-shot event.
 */
@CoroutineMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment$onViewCreated$2$1", f = "IssuesFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewStateCollector extends SuspendBlock implements Function2Lambda {
    public final IssuesFragment fragment;
    public Object state;

    public ViewStateCollector(IssuesFragment issuesFragment, SuspendContinuation<? super ViewStateCollector> completion) {
        super(2, (SuspendContinuation) completion);
        this.fragment = issuesFragment;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        // Each emission gets a fresh collector holding that state, which then renders it.
        return ((ViewStateCollector) (Object) create((IssuesState) state, (SuspendContinuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> continuation) {
        ViewStateCollector viewStateCollector = new ViewStateCollector(this.fragment, (SuspendContinuation) continuation);
        viewStateCollector.state = obj;
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) viewStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is rethrown here.
        Results.throwOnFailure(obj);
        IssuesState state = (IssuesState) this.state;
        IssuesFragment issuesFragment = this.fragment;
        PropertyMeta<Object>[] properties = IssuesFragment.delegatedProperties;
        IssuesBinding issuesBinding = issuesFragment.getBinding();
        String appName = state.args.getAppName();
        String string;
        // The title includes the formatted app name when the args carry one, and falls back to the
        // generic title otherwise.
        if (appName != null) {
            string = issuesFragment.Q().getResources().getString(R.string.issues_title_with_app, new Object[] {AppNames.format(appName)});
            if (string == null) {
                string = issuesFragment.getString(R.string.issues_title_no_app);
            }
        } else {
            string = issuesFragment.getString(R.string.issues_title_no_app);
        }
        issuesBinding.title.setText(string);
        // Exactly one of the three period buttons ends up selected for any given state.
        issuesBinding.daily.setSelected(state.selectedPeriod == IssuesScreenDataUseCase.Period.DAILY);
        issuesBinding.weekly.setSelected(state.selectedPeriod == IssuesScreenDataUseCase.Period.WEEKLY);
        issuesBinding.monthly.setSelected(state.selectedPeriod == IssuesScreenDataUseCase.Period.MONTHLY);
        ListAdapter adapter = this.fragment.adapter;
        // The adapter can be null when no list is set up, and then the list is skipped. Null data
        // submits a null list, which empties the shown list.
        if (adapter != null) {
            IssuesScreenDataUseCase.Data data = state.data;
            List list = data != null ? data.items : null;
            adapter.mDiffer.submitList(list, null);
        }
        View view = issuesBinding.progress;
        NullChecks.checkExpression(view, "vProgress");
        // 0 is View.VISIBLE and 8 is View.GONE.
        view.setVisibility(state.progressVisible ? 0 : 8);
        IssuesState.Event event = state.event;
        // Each one-shot event is cleared in the view model state before it is acted on, so a later
        // emission does not replay it.
        if (event instanceof IssuesState.Event.ShowMessage) {
            StateHolder stateFlow = this.fragment.getViewModel().state;
            IssuesState value = (IssuesState) stateFlow.getValue();
            NullChecks.checkParameter(value, "$this$modifyState");
            // Mask 15 (1+2+4+8) keeps args, period, data and progress, and sets the event to null.
            stateFlow.setValue(IssuesState.copy(value, null, null, false, null, 15));
            Snackbar.i(issuesBinding.anchor, ((IssuesState.Event.ShowMessage) state.event).message).j();
        } else if (event instanceof IssuesState.Event.NavigateUp) {
            StateHolder stateFlow = this.fragment.getViewModel().state;
            IssuesState value = (IssuesState) stateFlow.getValue();
            NullChecks.checkParameter(value, "$this$modifyState");
            stateFlow.setValue(IssuesState.copy(value, null, null, false, null, 15));
            ViewHelpers.findNavController(this.fragment).m();
        } else if (event instanceof IssuesState.Event.NavigateToDevices) {
            StateHolder stateFlow = this.fragment.getViewModel().state;
            IssuesState value = (IssuesState) stateFlow.getValue();
            NullChecks.checkParameter(value, "$this$modifyState");
            stateFlow.setValue(IssuesState.copy(value, null, null, false, null, 15));
            ViewHelpers.findNavController(this.fragment).k(R.id.action_global_devicesFragment, null);
        } else if (event != null) {
            throw new NoMatchingBranchException();
        }
        return UnitValue.INSTANCE;
    }
}
