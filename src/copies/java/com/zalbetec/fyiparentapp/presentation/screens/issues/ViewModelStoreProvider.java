/*
 * Resolves the store owner from the shared LazyValue on each invoke() and returns the
 * ViewModelStore obtained from its k0().
 */
package com.zalbetec.fyiparentapp.presentation.screens.issues;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import b8.Function0Lambda;

import c8.LambdaBase;

import r7.LazyValue;

public final class ViewModelStoreProvider extends LambdaBase implements Function0Lambda {
    public final LazyValue $storeOwner;

    public ViewModelStoreProvider(LazyValue storeOwner) {
        super(0);
        this.$storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = s0_2.f(this.$storeOwner);

        // No instanceof check is made here, unlike in the factory and extras providers, because
        // k0() is called on the ViewModelStoreOwner type itself.
        ViewModelStore viewModelStore = owner.k0();

        return viewModelStore;
    }
}
