package com.zalbetec.fyiparentapp.presentation.screens.settings;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;
import settings.SettingsState;
import app.ui.BaseViewModel;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class SettingsFragment extends Fragment {
    public static KProperty<Object>[] viewBindingProperties;

    public BaseViewModel<SettingsState> getViewModel() {
        throw new UnsupportedOperationException();
    }
}
