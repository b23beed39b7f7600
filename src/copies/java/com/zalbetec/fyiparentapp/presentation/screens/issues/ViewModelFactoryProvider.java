/*
 * Picks a view model factory on each invoke(). It asks the owner held in the shared LazyValue
 * first and falls back to the fragment's own e() when the owner gives none. The fragment and the
 * LazyValue are fixed at construction.
 */
package com.zalbetec.fyiparentapp.presentation.screens.issues;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import b8.Function0Lambda;

import c8.LambdaBase;

import r7.LazyValue;

public final class ViewModelFactoryProvider extends LambdaBase implements Function0Lambda {
    public final Fragment $fragment;
    public final LazyValue $storeOwner;

    public ViewModelFactoryProvider(Fragment fragment, LazyValue storeOwner) {
        super(0);
        this.$fragment = fragment;
        this.$storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = s0_2.f(this.$storeOwner);

        // Owners that are not HasDefaultViewModelProviderFactory skip straight to the fallback.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.e() : null ;
        // Reached both when the owner lacks the interface and when its e() returns null. For
        // example, a plain ViewModelStoreOwner yields the fragment's e() result.
        if(defaultViewModelProviderFactory == null){
            defaultViewModelProviderFactory = this.$fragment.e();
        }

        return defaultViewModelProviderFactory;
    }
}
