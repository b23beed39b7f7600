/*
 * Zero-argument function that resolves the owner held by the lazy and returns its ViewModelStore,
 * which keeps the view models built for that owner. The store always comes from the resolved
 * owner, with no fallback.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrscanner;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import core.Lazy;

import functions.Function0;

import internal.Intrinsics;
import internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore owner = FragmentViewModelLazyKt.findOwner(this.ownerLazy).getViewModelStore();
        // Non-null check on the store before it is handed back.
        Intrinsics.checkNotNullExpressionValue(owner, "owner.viewModelStore");
        return owner;
    }
}
