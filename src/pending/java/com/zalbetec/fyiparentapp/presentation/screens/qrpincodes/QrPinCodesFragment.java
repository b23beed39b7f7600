package com.zalbetec.fyiparentapp.presentation.screens.qrpincodes;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class QrPinCodesFragment extends Fragment {
    public static KProperty<Object>[] viewBindingProperties;

    public QrPinCodesViewModel getViewModel() {
        throw new UnsupportedOperationException();
    }
}
