/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every invoke.
 * ReviewFragment passes itself here, so it becomes the source of its own view-model owner.
 */
package com.zalbetec.fyiparentapp.presentation.screens.review;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
