package com.zalbetec.fyiparentapp.presentation.screens.qrscanner;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.ViewModelLazy;

import barcode.BarcodeScanner;
import barcode.BarcodeScannerOptions;
import barcode.BarcodeScanning;

import binding.QrScannerBinding;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.ui.callbacks.TaggedCallback;

import cameracore.CameraSelector;

import cameraview.LifecycleCameraController;

import com.zalbetec.fyiparentapp.R;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import content.ContextCompat;

import core.Lazy;

import app.dashboard.FragmentClickListener;

import extensions.CursorColumnUtil;

import flow.CollectFlow;

import helpers.DbCursorUtil;

import internal.Intrinsics;
import internal.PropertyReference1Impl;
import internal.Reflection;

import java.util.concurrent.Executor;

import app.qrscanner.BarcodeResultConsumer;
import app.qrscanner.BaseHiltFragment;
import app.qrscanner.QrScannerStateCollector;

import reflect.KProperty;

import app.ui.ActionClickListener;

import app.encoding.LifecycleScopes;

import view.ViewCompat;

import vision.MlKitAnalyzer;

/**
 * Camera QR scanner screen. The scanner and camera controller are created in initView and released
 * in onDestroyView, so they exist only while the view does.
 */
public final class QrScannerFragment extends BaseHiltFragment {
    /**
     * Null outside the view's lifetime; onDestroyView closes it and clears it.
     */
    public BarcodeScannerImpl barcodeScanner;
    public LifecycleCameraController cameraController;
    public final ViewModelLazy viewModelLazy;
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(QrScannerFragment.class, "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/FragmentQrScannerBinding;"))};
    public final LifecycleViewBindingProperty viewBinding;

    public QrScannerFragment() {
        super(R.layout.fragment_qr_scanner);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // one shared owner lookup for the store, extras and factory producers
        Lazy ownerLazy = DbCursorUtil.lazy(3, new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QrScannerViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy));
        this.viewBinding = CursorColumnUtil.viewBinding(this, new BindingFactory());
    }

    public final QrScannerBinding getBinding() {
        return (QrScannerBinding) this.viewBinding.getValue(this, $$delegatedProperties[0]);
    }

    public final QrScannerViewModel getViewModel() {
        return ((QrScannerViewModel) this.viewModelLazy.getValue());
    }

    @Override
    public final void onDestroyView() {
        // Close the scanner before dropping the reference. The null check covers a view destroyed
        // before initView assigned one.
        BarcodeScanner barcodeScanner = this.barcodeScanner;
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
        this.barcodeScanner = null;
        this.cameraController = null;
        super.onDestroyView();
    }

    @Override
    public final void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), new TaggedCallback(12, this));
        QrScannerBinding binding = getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "initView$lambda$4");
        Context contextRequireContext = requireContext();
        // A new controller for each view, kept in a field so onDestroyView can release it.
        LifecycleCameraController cameraController = new LifecycleCameraController(contextRequireContext);
        this.cameraController = cameraController;
        // back-facing lens
        CameraSelector cameraSelectorBuild = new CameraSelector.Builder().requireLensFacing(1).build();
        cameraController.setCameraSelector(cameraSelectorBuild);
        // Both the analyzer and the result consumer run on the main thread, so result handling can
        // touch views directly.
        Executor mainExecutor = ContextCompat.getMainExecutor(contextRequireContext);
        Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(context)");
        // QR code format only
        BarcodeScannerOptions barcodeOptions = new BarcodeScannerOptions(256);
        // The same scanner instance feeds the analyzer and the result consumer, and it is the one
        // closed in onDestroyView.
        this.barcodeScanner = (BarcodeScannerImpl) BarcodeScanning.getClient(barcodeOptions);
        cameraController.setImageAnalysisAnalyzer(mainExecutor, new MlKitAnalyzer(CursorColumnUtil.toAnalyzer(this.barcodeScanner), mainExecutor, new BarcodeResultConsumer(this.barcodeScanner, this)));
        // Bound to the view lifecycle rather than the fragment's, so the camera stops when the
        // view is destroyed even if the fragment is kept.
        cameraController.bindToLifecycle(getViewLifecycleOwner());
        binding.vPreview.setController(cameraController);
        binding.vBack.setOnClickListener(new ActionClickListener(6, this));
        binding.vTorch.setOnClickListener(new FragmentClickListener(6, this));
        // State is collected only while the view lifecycle is at least STARTED.
        CursorColumnUtil.launchIn(new CollectFlow(FlowExtKt.flowWithLifecycle(getViewModel().state, getViewLifecycleOwner().getLifecycle()), new QrScannerStateCollector(this, null)), LifecycleScopes.getLifecycleScope(this));
    }
}
