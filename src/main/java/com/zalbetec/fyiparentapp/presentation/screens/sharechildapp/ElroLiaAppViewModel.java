package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import android.app.Application;

import app.elrolia.ElroLiaAppState;
import app.ui.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ElroLiaAppViewModel extends BaseViewModel<ElroLiaAppState> {
    public ElroLiaAppViewModel(Application application) {
        // Every instance starts from ElroLiaAppState(0). The application reaches super before
        // the check on the next line runs.
        super(application, new ElroLiaAppState(0));
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
