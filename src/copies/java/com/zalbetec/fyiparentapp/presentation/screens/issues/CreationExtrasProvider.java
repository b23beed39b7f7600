/*
 * Supplies creation extras for a view model on each invoke(): it resolves the store owner from the
 * shared LazyValue and returns the value from that owner's h(), or an empty extras object, so the
 * result is never null.
 */
package com.zalbetec.fyiparentapp.presentation.screens.issues;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import b8.Function0Lambda;

import c8.LambdaBase;

import r7.LazyValue;

import lifecycle.viewmodel.ViewModelExtras;

public final class CreationExtrasProvider extends LambdaBase implements Function0Lambda {
    public final LazyValue $storeOwner;

    public CreationExtrasProvider(LazyValue storeOwner) {
        super(0);
        this.$storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = s0_2.f(this.$storeOwner);
        // An owner that is not a HasDefaultViewModelProviderFactory leaves factoryOwner null,
        // which leads straight to the empty result below.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.h() : null;

        // Both a null from h() and a missing factory owner become Empty.INSTANCE.
        return defaultViewModelCreationExtras == null ? ViewModelExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
