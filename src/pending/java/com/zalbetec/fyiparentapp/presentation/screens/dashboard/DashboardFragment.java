package com.zalbetec.fyiparentapp.presentation.screens.dashboard;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;
import app.dashboard.DashboardState;
import app.ui.BaseViewModel;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class DashboardFragment extends Fragment {
    public static KProperty<Object>[] viewBindingProperties;

    public BaseViewModel<DashboardState> getViewModel() {
        throw new UnsupportedOperationException();
    }
}
