/*
 * Zero-argument function that returns the fragment it was built with, so the fragment can serve as
 * a producer value for the owner lookup.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrpincodes;

import androidx.fragment.app.Fragment;

import functions.Function0;

import internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
