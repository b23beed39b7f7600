/*
 * Returns the ViewModelStore of the owner obtained through FragmentViewModelLazyKt.f(ownerLazy).
 * The view model is kept in, and read back from, that store.
 */
package com.zalbetec.fyiparentapp.presentation.screens.review;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reads the store on each invoke, so a later change of owner is seen.
        ViewModelStore store = FragmentViewModelLazyKt.f(ownerLazy).getViewModelStore();
        return store;
    }
}
