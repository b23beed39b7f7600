package com.zalbetec.fyiparentapp.presentation.screens.intro;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Supplies the ViewModelStore of the shared owner. The view model is kept there and lives as long
 * as that store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $storeOwner;

    public ViewModelStoreProvider(Lazy storeOwner) {
        super(0);
        this.$storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$storeOwner.getValue();

        ViewModelStore viewModelStore = owner.getViewModelStore();

        return viewModelStore;
    }
}
