package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import app.elrolia.ElroLiaAppState;
import app.ui.BaseViewModel;

/** Placeholder (src/pending/README.md): only what joined code names. */
public abstract class ElroLiaAppViewModel extends BaseViewModel<ElroLiaAppState> {
    private ElroLiaAppViewModel() {
        super(null, null);
    }
}
