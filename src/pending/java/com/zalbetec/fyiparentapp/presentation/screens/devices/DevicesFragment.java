package com.zalbetec.fyiparentapp.presentation.screens.devices;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;
import app.devices.DevicesState;
import app.ui.BaseViewModel;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class DevicesFragment extends Fragment {
    public static KProperty<Object>[] bindingDelegates;

    public BaseViewModel<DevicesState> getViewModel() {
        throw new UnsupportedOperationException();
    }
}
