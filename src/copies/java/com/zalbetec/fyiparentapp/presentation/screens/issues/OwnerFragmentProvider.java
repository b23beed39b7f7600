/*
 * Zero-argument function that returns the fragment given at construction, unchanged, on every
 * invoke(); StoreOwnerProvider takes one of these as its source.
 */
package com.zalbetec.fyiparentapp.presentation.screens.issues;

import androidx.fragment.app.Fragment;

import b8.Function0Lambda;

import c8.LambdaBase;

public final class OwnerFragmentProvider extends LambdaBase implements Function0Lambda {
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
