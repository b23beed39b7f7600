/*
 * On every invoke, returns the same fragment it was built with; StoreOwnerProvider wraps it to
 * pass that fragment on as a ViewModelStoreOwner.
 */
package com.zalbetec.fyiparentapp.presentation.screens.settings;

import androidx.fragment.app.Fragment;

import functions.Provider;

import internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements Provider {
    public final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
