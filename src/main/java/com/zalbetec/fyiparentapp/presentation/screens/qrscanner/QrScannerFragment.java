/*
 * Camera screen that scans QR codes. onViewCreated builds a camera controller for the back lens
 * and sets an ML Kit barcode scanner, limited to QR codes, as its image analyzer. Analyzer results
 * go to BarcodeResultConsumer, which receives the scanner and this fragment. The controller feeds
 * the preview view, back and torch clicks are wired, and view-model state is collected while the
 * view lifecycle is started. onDestroyView closes the scanner and clears both camera fields, so
 * code using them must run between these two callbacks.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrscanner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;

import binding.QrScannerBinding;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.ui.callbacks.TaggedCallback;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;

import androidx.camera.view.LifecycleCameraController;

import com.zalbetec.fyiparentapp.R;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import androidx.core.content.ContextCompat;

import app.dashboard.FragmentClickListener;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Collections;
import java.util.concurrent.Executor;

import app.qrscanner.BarcodeResultConsumer;
import app.qrscanner.BaseHiltFragment;
import app.qrscanner.QrScannerStateCollector;

import kotlin.reflect.KProperty;

import app.ui.ActionClickListener;

import androidx.core.view.ViewCompat;

import androidx.camera.mlkit.vision.MlKitAnalyzer;

/**
 * Camera QR scanner screen. The scanner and camera controller are created in onViewCreated and released
 * in onDestroyView, so they exist only while the view does.
 */
public final class QrScannerFragment extends BaseHiltFragment {
    /**
     * The same instance is given to the MlKitAnalyzer and to BarcodeResultConsumer, so closing it
     * affects both.
     */
    public BarcodeScannerImpl barcodeScanner;
    /**
     * Bound to the view lifecycle owner in onViewCreated, so camera use follows the view rather
     * than the fragment.
     */
    public LifecycleCameraController cameraController;
    public final ViewModelLazy viewModelLazy;
    /**
     * Reference to the binding property, handed to getValue by getBinding.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(QrScannerFragment.class, "binding", "getBinding()Lbinding/QrScannerBinding;", 0))};
    public final LifecycleViewBindingProperty viewBinding;

    public QrScannerFragment() {
        super(R.layout.fragment_qr_scanner);
        // The fragment is the owner: its store, its creation extras and its factory.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QrScannerViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras,
                this::getDefaultViewModelProviderFactory);
        // The binding is readable only while the view exists, since BindingFactory calls
        // requireView.
        this.viewBinding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    }

    public final QrScannerBinding getBinding() {
        // Valid only between onViewCreated and onDestroyView.
        return (QrScannerBinding) this.viewBinding.getValue(this, delegatedProperties[0]);
    }

    public final QrScannerViewModel getViewModel() {
        // The first call creates or fetches the view model from the fragment's store; later calls
        // reuse it.
        return ((QrScannerViewModel) this.viewModelLazy.getValue());
    }

    @Override
    public final void onDestroyView() {
        // Close the scanner before dropping the reference. The null check covers a view destroyed
        // before onViewCreated assigned one.
        BarcodeScanner barcodeScanner = this.barcodeScanner;
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
        // Clearing both fields drops references to objects created for the destroyed view; a new
        // view gets fresh ones in onViewCreated.
        this.barcodeScanner = null;
        this.cameraController = null;
        // The superclass runs after cleanup, so the scanner is closed before the view teardown
        // finishes.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Insets for the root are handled by TaggedCallback, which holds this fragment.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), new TaggedCallback(12, this));
        QrScannerBinding binding = getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "initView$lambda$4");
        Context context = requireContext();
        // A new controller is made for each view, matching the cleanup in onDestroyView.
        LifecycleCameraController cameraController = new LifecycleCameraController(context);
        this.cameraController = cameraController;
        // back-facing lens
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        cameraController.setCameraSelector(cameraSelector);
        // The main executor runs both the analyzer and its result callback, so results arrive on
        // the main thread where views can be touched.
        Executor mainExecutor = ContextCompat.getMainExecutor(context);
        Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(context)");
        // QR code format only
        BarcodeScannerOptions barcodeOptions = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build();
        // The scanner is stored before the analyzer is built, because the next line passes this
        // field to it.
        this.barcodeScanner = (BarcodeScannerImpl) BarcodeScanning.getClient(barcodeOptions);
        // COORDINATE_SYSTEM_ORIGINAL reports barcode positions in the analysis image's own
        // coordinates, not mapped to the preview.
        cameraController.setImageAnalysisAnalyzer(mainExecutor, new MlKitAnalyzer(Collections.singletonList(this.barcodeScanner), ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL, mainExecutor, new BarcodeResultConsumer(this.barcodeScanner, this)));
        // Binding to the view lifecycle owner, not the fragment, starts and stops the camera with
        // the view.
        cameraController.bindToLifecycle(getViewLifecycleOwner());
        // Attaching the controller makes the PreviewView show the camera feed.
        binding.vPreview.setController(cameraController);
        binding.vBack.setOnClickListener(new ActionClickListener(6, this));
        // Torch clicks go to FragmentClickListener with this fragment.
        binding.vTorch.setOnClickListener(new FragmentClickListener(6, this));
        // Collection pauses below STARTED on the view lifecycle and resumes after, and each state
        // goes to QrScannerStateCollector. The job runs in the fragment's lifecycleScope.
        FlowKt.launchIn(FlowKt.onEach(FlowExtKt.flowWithLifecycle(getViewModel().state, getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED), new QrScannerStateCollector(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
    }
}
