/*
 * Renders each GapsState from the view model onto the gaps screen. It feeds the list to the
 * adapter, shows or hides the progress view and the info dialog, and carries out one pending
 * event. For each new state, invoke builds a fresh collector through create and runs invokeSuspend
 * at once; invokeSuspend never suspends. Each event is cleared in the view model's state flow
 * before it is acted on, so the next state emitted carries no event and the action is not
 * repeated.
 */
package app.gaps;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ListAdapter;

import com.zalbetec.fyiparentapp.databinding.FragmentGapsBinding;
import app.domain.usecases.GapsUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.ResultKt;


import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.fragment.NavHostFragment;

@DebugMetadata(
   c = "com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment$onViewCreated$2$1",
   f = "GapsFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GapsUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the state being rendered and read once at the start of invokeSuspend.
    public Object state;
    public final GapsFragment fragment;

    public GapsUpdateCollector(GapsFragment fragment, Continuation<? super GapsUpdateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        GapsState state = (GapsState) this.state;
        GapsFragment fragment = this.fragment;
        FragmentGapsBinding binding = fragment.getBinding();
        ListAdapter adapter = fragment.adapter;
        // When adapter is null no list is submitted; null data submits a null list, which clears
        // the rows.
        if (adapter != null) {
            GapsUseCase.GapsData data = state.data;
            List items = data != null ? data.items : null;
            adapter.submitList(items);
        }

        // GONE rather than INVISIBLE, so the progress view takes no space while hidden.
        binding.vProgress.setVisibility(state.progressVisible ? View.VISIBLE : View.GONE);
        if (state.infoDialogVisible) {
            // The dialog content is inflated again for every state with infoDialogVisible true,
            // with no parent so it can be handed to vDialog.
            View dialogView = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.view_gaps_dialog_info, null, false);
            if (ViewBindings.findChildViewById(dialogView, R.id.vName) == null) {
                String resourceName = dialogView.getResources().getResourceName(R.id.vName);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout dialogContent = (LinearLayout) dialogView;
            binding.vDialog.setView(dialogContent);
            // Both the OK button and dismissing set infoDialogVisible to false through mask 27,
            // and the next state then hides vDialog in the else branch.
            binding.vDialog.showPositiveButton(R.string.dialog_ok, new HideInfoDialogAction(fragment));
            binding.vDialog.setOnDismissListener(new HideInfoDialogAction(fragment));
            binding.vDialog.setVisibility(View.VISIBLE);
        } else {
            binding.vDialog.setVisibility(View.GONE);
        }

        // Before a one-shot event is handled, mask 15 clears event.
        GapsState.GapsEvent event = state.event;
        if (event instanceof GapsState.GapsEvent.ShowMessage) {
            MutableStateFlow stateFlow = fragment.getViewModel().state;
            GapsState value = (GapsState) stateFlow.getValue();
            stateFlow.setValue(GapsState.copy(value, null, false, false, null, 15));
            // The message is read from the local state, because the flow's value no longer holds
            // the event.
            Snackbar.make(binding.container, ((GapsState.GapsEvent.ShowMessage) state.event).message, Snackbar.LENGTH_SHORT).show();
        } else if (event instanceof GapsState.GapsEvent.NavigateBack) {
            MutableStateFlow stateFlow = fragment.getViewModel().state;
            GapsState value = (GapsState) stateFlow.getValue();
            stateFlow.setValue(GapsState.copy(value, null, false, false, null, 15));
            NavHostFragment.findNavController(fragment).navigateUp();
        } else {
            if (event instanceof GapsState.GapsEvent.NavigateToDevices) {
                MutableStateFlow stateFlow = fragment.getViewModel().state;
                GapsState value = (GapsState) stateFlow.getValue();
                stateFlow.setValue(GapsState.copy(value, null, false, false, null, 15));
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_devicesFragment, null);
            } else if (event != null) {
                throw new NoWhenBranchMatchedException();
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new collector is made for each value, so two runs never share state.
        GapsUpdateCollector collector = new GapsUpdateCollector(this.fragment, (Continuation) completion);
        collector.state = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object newState, Object continuation) {
        // Runs invokeSuspend directly with Unit as the resume value and returns its Unit result.
        return ((GapsUpdateCollector) (Object) this.create((GapsState) newState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
