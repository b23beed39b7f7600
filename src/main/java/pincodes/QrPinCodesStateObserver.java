/*
 * Renders each emitted pin-code state onto the fragment's views and carries out any pending event.
 * The coroutine runtime calls invoke with a state; create makes a fresh instance holding that
 * state, and invokeSuspend does the work, so no state is shared between emissions. For an event,
 * the observer writes the state back with the event cleared, then navigates up, opens the devices
 * screen or shows a snackbar.
 */
package pincodes;

import android.view.View;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesFragment;
import com.google.android.material.snackbar.Snackbar;

import binding.QrPinCodesBinding;

import androidx.navigation.fragment.NavHostFragment;

@DebugMetadata(
        c = "com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesFragment$onViewCreated$2$1",
        f = "QrPinCodesFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class QrPinCodesStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; holds the state this instance renders.
    public Object state;
    public final QrPinCodesFragment fragment;

    public QrPinCodesStateObserver(QrPinCodesFragment fragment, Continuation<? super QrPinCodesStateObserver> continuation) {
        // Arity 2: the state and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object state, Object completion) {
        // Casts the incoming value to QrPinCodesState, so anything else fails here with
        // ClassCastException.
        return ((QrPinCodesStateObserver)this.create((QrPinCodesState) state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        QrPinCodesState state = (QrPinCodesState)this.state;
        QrPinCodesFragment fragment = this.fragment;
        final QrPinCodesBinding binding = (QrPinCodesBinding) fragment.viewBinding.getValue(fragment, QrPinCodesFragment.delegatedProperties[0]);
        binding.vParentPin.setText(state.parentPin);
        binding.vBind.setEnabled(state.bindEnabled);
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        binding.vProgress.setVisibility(state.progressVisible ? View.VISIBLE : View.GONE);
        QrPinCodesState.Event event = state.event;
        // Each handled event is cleared from the state before it is acted on
        if (event instanceof QrPinCodesState.Event.Close) {
            MutableStateFlow stateFlow = fragment.getViewModel().state;
            QrPinCodesState current = (QrPinCodesState) stateFlow.getValue();
            // Mask 31 keeps args through progressVisible and sets event to null; the new value
            // differs from the old one, so the flow emits again and that emission carries no
            // event.
            stateFlow.setValue(QrPinCodesState.copy(current, null, null, false, false, null, 31));
            NavHostFragment.findNavController(fragment).navigateUp();
        } else if (event instanceof QrPinCodesState.Event.NavigateToDevices) {
            MutableStateFlow stateFlow = fragment.getViewModel().state;
            QrPinCodesState current = (QrPinCodesState) stateFlow.getValue();
            stateFlow.setValue(QrPinCodesState.copy(current, null, null, false, false, null, 31));
            NavHostFragment.findNavController(fragment).navigate(R.id.action_global_devicesFragment, null);
        } else if (event instanceof QrPinCodesState.Event.ShowMessage) {
            MutableStateFlow stateFlow = fragment.getViewModel().state;
            QrPinCodesState current = (QrPinCodesState) stateFlow.getValue();
            stateFlow.setValue(QrPinCodesState.copy(current, null, null, false, false, null, 31));
            // Reads the message from the captured state, not from the cleared current one.
            Snackbar.make(binding.root, ((QrPinCodesState.Event.ShowMessage)state.event).message, Snackbar.LENGTH_LONG).show();
        } else if (event != null) {
            // Any Event type besides the three handled ones throws here.
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        QrPinCodesStateObserver observer = new QrPinCodesStateObserver(fragment, completion);
        observer.state = value;
        return observer;
    }

}
