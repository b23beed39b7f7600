/*
 * Returns the ViewModelStore of the owner that FragmentViewModelLazyKt.f gives for ownerLazy,
 * looked up again on every invoke.
 */
package com.zalbetec.fyiparentapp.presentation.screens.settings;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import functions.Provider;

import internal.Intrinsics;
import internal.Lambda;

import stdlib.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Provider {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = FragmentViewModelLazyKt.f(ownerLazy).getViewModelStore();
        // A null store fails here with an exception naming owner.viewModelStore, so invoke never
        // returns null.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
