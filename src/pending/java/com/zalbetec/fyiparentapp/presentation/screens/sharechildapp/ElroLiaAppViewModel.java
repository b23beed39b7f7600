package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import android.app.Application;
import app.elrolia.ElroLiaAppState;
import app.ui.BaseViewModel;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class ElroLiaAppViewModel extends BaseViewModel<ElroLiaAppState> {
    public ElroLiaAppViewModel(Application application) {
        super(application, null);
    }
}
