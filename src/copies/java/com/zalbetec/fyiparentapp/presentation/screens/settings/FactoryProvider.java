/*
 * Chooses the ViewModelProvider.Factory for a view model. It takes the default factory of the
 * owner that FragmentViewModelLazyKt.f returns for ownerLazy, and otherwise the default factory of
 * the held fragment.
 */
package com.zalbetec.fyiparentapp.presentation.screens.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Provider;

import internal.Intrinsics;
import internal.Lambda;

import stdlib.Lazy;

public final class FactoryProvider extends Lambda implements Provider {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.f(ownerLazy);
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        ViewModelProvider.Factory factory;
        // Falls back to the fragment when the owner lacks HasDefaultViewModelProviderFactory or
        // its factory is null. Short-circuit evaluation skips asking the owner when defaultsOwner
        // is null.
        if (defaultsOwner == null || (factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // If even the fragment's factory is null, this throws with the given message instead of
        // returning null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
