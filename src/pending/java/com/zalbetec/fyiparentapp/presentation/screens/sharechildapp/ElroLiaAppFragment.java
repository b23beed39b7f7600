package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;
import app.elrolia.ElroLiaAppState;
import app.ui.BaseViewModel;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class ElroLiaAppFragment extends Fragment {
    public static KProperty<Object>[] delegatedProperties;

    public ElroLiaAppViewModel getViewModel() {
        throw new UnsupportedOperationException();
    }
}
