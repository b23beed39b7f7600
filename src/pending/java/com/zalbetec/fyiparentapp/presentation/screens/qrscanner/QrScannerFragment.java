package com.zalbetec.fyiparentapp.presentation.screens.qrscanner;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.qrscanner.QrScannerState;
import app.ui.BaseViewModel;

import kotlin.reflect.KProperty;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class QrScannerFragment extends Fragment {
    public static KProperty<Object>[] viewBindingProperties;

    public Binding getViewBinding() {
        throw new UnsupportedOperationException();
    }

    public BaseViewModel<QrScannerState> getViewModel() {
        throw new UnsupportedOperationException();
    }

    public static final class Binding {
        public View vTorchContainer;
    }
}
