package app.qrscanner;

import analysis.DetectorAnalyzer;

import barcode.BarcodeScanner;

import barcodemodel.Barcode;

import callbacks.Consumer;

import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment;
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerViewModel;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import coroutines.IncompleteState;
import coroutines.Job;

import intrinsics.Intrinsics;

import java.util.List;

import reflection.Property;

import shared.AppNames;

import utils.CursorColumnUtil;

import validation.Conditions;

/**
 * Receives detector results for each analyzed frame and starts decoding a single scanned barcode
 * value.
 */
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
        DetectorAnalyzer.Result result = (DetectorAnalyzer.Result) obj;
        Property<Object>[] properties = QrScannerFragment.viewBindingProperties;
        Intrinsics.checkNotNull(scanner, "$barcodeScanner");
        Intrinsics.checkNotNull(qrScannerFragment, "this$0");
        if (result != null) {
            // The result must hold an entry for this scanner, either as values or as an error. A
            // null list means it reported an error, and the frame is dropped.
            Conditions.checkState("The detector does not exist", result.values.containsKey(scanner) || result.errors.containsKey(scanner));
            List list = (List) result.values.get(scanner);
            if (list != null) {
                // Frames with zero or several barcodes are skipped, so an ambiguous frame never
                // starts a decode.
                if (list.size() == 1) {
                    barcode = (Barcode) list.get(0);
                } else {
                    barcode = null;
                }
                if (barcode != null) {
                    String rawValue = barcode.source.getRawValue();
                    if (rawValue != null) {
                        QrScannerViewModel viewModel = qrScannerFragment.getViewModel();
                        Job job = viewModel.scanJob;
                        // start a new job only when none is running and no navigation event is pending
                        if ((job == null || !(job.getState() instanceof IncompleteState)) && !(((QrScannerState) viewModel.currentState()).event instanceof QrScannerState.Event.OpenQrPinCodes)) {
                            // The job is stored so that later frames are ignored while it is still
                            // incomplete.
                            viewModel.scanJob = CursorColumnUtil.launch(AppNames.scopeOf(viewModel), null, 0, new ProcessScannedValue(viewModel, rawValue, null), 3);
                        }
                    }
                }
            }
        }
    }
}
