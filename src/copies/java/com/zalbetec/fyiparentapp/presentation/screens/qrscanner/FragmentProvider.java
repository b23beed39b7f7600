/*
 * Zero-argument function that hands back the fragment it holds, letting that fragment act as a
 * producer for the owner lookup.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrscanner;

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
