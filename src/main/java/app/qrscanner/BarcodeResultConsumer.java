/*
 * Handles each camera analysis result from the ML Kit barcode scanner. It takes the single decoded
 * barcode in the frame and, when the view model is idle, starts a coroutine that processes the
 * barcode's raw text. Frames keep arriving, so the scan job stored on the view model acts as a
 * gate that drops new values while one is still being processed.
 */
package app.qrscanner;

import androidx.camera.mlkit.vision.MlKitAnalyzer;
import androidx.lifecycle.ViewModelKt;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import com.google.mlkit.vision.barcode.common.Barcode;

import androidx.core.util.Consumer;

import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment;
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerViewModel;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class BarcodeResultConsumer implements Consumer {
    public final BarcodeScanner barcodeScanner;
    public final QrScannerFragment fragment;

    public BarcodeResultConsumer(BarcodeScannerImpl barcodeScannerImpl, QrScannerFragment qrScannerFragment) {
        this.barcodeScanner = barcodeScannerImpl;
        this.fragment = qrScannerFragment;
    }

    @Override
    public final void accept(Object obj) {
        Barcode barcode;
        BarcodeScanner scanner = this.barcodeScanner;
        QrScannerFragment qrScannerFragment = this.fragment;
        MlKitAnalyzer.Result result = (MlKitAnalyzer.Result) obj;
        // Both captured references are required; a null here fails at once.
        Intrinsics.checkNotNull(scanner, "$barcodeScanner");
        Intrinsics.checkNotNull(qrScannerFragment, "this$0");
        if (result != null) {
            // Values are looked up per detector; a null list ends handling for this frame.
            List list = result.getValue(scanner);
            if (list != null) {
                // Only a frame with exactly one barcode is used: with two codes in view the size
                // is 2, barcode stays null and the frame is ignored.
                if (list.size() == 1) {
                    barcode = (Barcode) list.get(0);
                } else {
                    barcode = null;
                }
                if (barcode != null) {
                    String rawValue = barcode.getRawValue();
                    // A barcode without a raw string value is ignored.
                    if (rawValue != null) {
                        QrScannerViewModel viewModel = qrScannerFragment.getViewModel();
                        Job job = viewModel.scanJob;
                        // start a new job only when none is running and no navigation event is pending
                        if ((job == null || job.isCompleted()) && !(((QrScannerState) viewModel.getCurrentState()).event instanceof QrScannerState.Event.OpenQrPinCodes)) {
                            // The job runs in the view model's scope, so it is cancelled with the
                            // view model. It is stored so that later frames see it as running
                            // until it completes.
                            viewModel.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessScannedValue(viewModel, rawValue, null));
                        }
                    }
                }
            }
        }
    }
}
