package com.zalbetec.fyiparentapp.presentation.screens.issues;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.BaseViewModel;

import issues.IssuesState;

import kotlin.reflect.KProperty;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class IssuesFragment extends Fragment {
    public static KProperty<Object>[] delegatedProperties;

    public Binding getViewBinding() {
        throw new UnsupportedOperationException();
    }

    public BaseViewModel<IssuesState> getViewModel() {
        throw new UnsupportedOperationException();
    }

    public static final class Binding {
        public View vList;
    }
}
