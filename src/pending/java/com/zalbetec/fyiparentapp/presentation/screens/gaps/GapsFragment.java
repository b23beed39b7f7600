package com.zalbetec.fyiparentapp.presentation.screens.gaps;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;
import app.gaps.GapsState;
import app.ui.BaseViewModel;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class GapsFragment extends Fragment {
    public static KProperty<Object>[] bindingDelegates;

    public BaseViewModel<GapsState> getViewModel() {
        throw new UnsupportedOperationException();
    }
}
