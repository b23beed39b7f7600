/*
 * Supplies the CreationExtras for building a view model. It asks the owner that
 * FragmentViewModelLazyKt.f returns for ownerLazy for its default extras, and otherwise falls back
 * to an empty set.
 */
package com.zalbetec.fyiparentapp.presentation.screens.settings;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import creation.CreationExtras;

import functions.Provider;

import internal.Lambda;

import stdlib.Lazy;

public final class CreationExtrasProvider extends Lambda implements Provider {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.f(ownerLazy);
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        // Both misses end here and yield CreationExtras.Empty.INSTANCE, so invoke never returns
        // null. One miss is an owner that does not implement HasDefaultViewModelProviderFactory;
        // the other is one whose getDefaultViewModelCreationExtras returns null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
