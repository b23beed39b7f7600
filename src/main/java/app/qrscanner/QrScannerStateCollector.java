/*
 * Coroutine body that runs for each QR scanner state emitted to the fragment. create makes a fresh
 * instance holding the emitted state and invoke runs it. invokeSuspend applies the torch flag to
 * the camera controller, then handles at most one pending event. Each event branch first writes
 * back a copy of the current state with the event cleared, so a later emission does not repeat the
 * event. It then shows a snackbar, navigates to the PIN codes screen, or navigates up.
 */
package app.qrscanner;

import app.api.QrDecodeApi;

import binding.QrScannerBinding;

import androidx.camera.view.CameraController;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.models.DecodeQrValueResponseParcelable;
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;


import kotlin.ResultKt;

@DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment$onViewCreated$2$1", f = "QrScannerFragment.kt", l = {}, m = "invokeSuspend")
public final class QrScannerStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the emitted QrScannerState before invokeSuspend reads it.
    public Object state;
    public final QrScannerFragment fragment;

    public QrScannerStateCollector(QrScannerFragment qrScannerFragment, Continuation<? super QrScannerStateCollector> continuation) {
        // Arity 2: the emitted state and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = qrScannerFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        QrScannerStateCollector qrScannerStateCollector = new QrScannerStateCollector(this.fragment, (Continuation) continuation);
        qrScannerStateCollector.state = obj;
        return (Continuation<Unit>) (Continuation) qrScannerStateCollector;
    }

    @Override
    public final Object invoke(Object newState, Object continuation) {
        // Each emission gets its own instance, so one run's state field is never overwritten by
        // the next.
        return ((QrScannerStateCollector) (Object) create((QrScannerState) newState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        QrScannerState qrScannerState = (QrScannerState) this.state;
        QrScannerFragment qrScannerFragment = this.fragment;
        QrScannerBinding binding = qrScannerFragment.getBinding();
        CameraController cameraController = qrScannerFragment.cameraController;
        // With no controller set, the torch flag is skipped for this emission.
        if (cameraController != null) {
            cameraController.enableTorch(qrScannerState.torchEnabled);
        }
        QrScannerState.Event event = qrScannerState.event;
        if (event instanceof QrScannerState.Event.ShowMessage) {
            MutableStateFlow stateFlow = qrScannerFragment.getViewModel().state;
            // Reads the flow's current value rather than the collected state, so any torch change
            // made since this emission is kept.
            QrScannerState value = (QrScannerState) stateFlow.getValue();
            Intrinsics.checkNotNull(value, "$this$modifyState");
            // clear the handled event, keep the torch flag
            stateFlow.setValue(QrScannerState.copy(value, false, null, 1));
            // The message comes from the collected state, not from the cleared value just written.
            Snackbar.make(binding.root, ((QrScannerState.Event.ShowMessage) qrScannerState.event).message, Snackbar.LENGTH_LONG).show();
        } else if (event instanceof QrScannerState.Event.OpenQrPinCodes) {
            MutableStateFlow stateFlow = qrScannerFragment.getViewModel().state;
            QrScannerState value = (QrScannerState) stateFlow.getValue();
            Intrinsics.checkNotNull(value, "$this$modifyState");
            // Clearing the event also lifts the guard in BarcodeResultConsumer that blocks new
            // scan jobs while OpenQrPinCodes is pending.
            stateFlow.setValue(QrScannerState.copy(value, false, null, 1));
            // The code is still in view: the camera's frames stop here, so it opens the PIN screen once.
            if (cameraController != null) {
                cameraController.clearImageAnalysisAnalyzer();
            }
            NavController navController = NavHostFragment.findNavController(qrScannerFragment);
            QrDecodeApi.DecodeQrValueResponse decodeQrValueResponse = ((QrScannerState.Event.OpenQrPinCodes) qrScannerState.event).args;
            Intrinsics.checkNotNull(decodeQrValueResponse, "<this>");
            // Only childUuid and childBindPin reach the PIN codes screen, packed into a bundle as
            // navigation arguments.
            navController.navigate(R.id.action_qrScannerFragment_to_qrPinCodesFragment, new DecodeQrValueResponseParcelable(decodeQrValueResponse.childUuid, decodeQrValueResponse.childBindPin).toBundle());
        } else if (event instanceof QrScannerState.Event.NavigateBack) {
            MutableStateFlow stateFlow = qrScannerFragment.getViewModel().state;
            QrScannerState value = (QrScannerState) stateFlow.getValue();
            Intrinsics.checkNotNull(value, "$this$modifyState");
            stateFlow.setValue(QrScannerState.copy(value, false, null, 1));
            // The event is cleared first, then the back stack goes up one level.
            NavHostFragment.findNavController(qrScannerFragment).navigateUp();
        } else if (event != null) {
            // An Event subclass with no branch here throws rather than being dropped; a null event
            // means there is nothing to do.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
