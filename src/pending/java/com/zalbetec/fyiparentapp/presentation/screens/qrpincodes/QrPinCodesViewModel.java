package com.zalbetec.fyiparentapp.presentation.screens.qrpincodes;

import app.pincodes.QrPinCodesState;
import app.ui.BaseViewModel;

/** Placeholder (src/pending/README.md): only what joined code names. */
public abstract class QrPinCodesViewModel extends BaseViewModel<QrPinCodesState> {
    private QrPinCodesViewModel() {
        super(null, null);
    }
}
