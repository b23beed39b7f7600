package com.zalbetec.fyiparentapp.presentation.screens.review;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class ReviewFragment extends Fragment {
    public static KProperty<Object>[] delegatedProperties;

    public ReviewViewModel getViewModel() {
        throw new UnsupportedOperationException();
    }
}
