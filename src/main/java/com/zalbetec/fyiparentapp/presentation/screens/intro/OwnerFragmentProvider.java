package com.zalbetec.fyiparentapp.presentation.screens.intro;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns on every call the fragment it was built with, so that fragment is the owner for the view
 * model.
 */
public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment;
    }
}
