/*
 * Zero-argument function that supplies the creation extras for building a view model. Each call
 * resolves the owner held by the lazy and returns that owner's default extras. When the owner has
 * no default factory or yields null, it returns CreationExtras.Empty instead.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrscanner;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;

import functions.Function0;

import internal.Lambda;

import lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.findOwner(this.ownerLazy);
        HasDefaultViewModelProviderFactory defaultFactoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extrasDefaultExtras = defaultFactoryOwner != null ? defaultFactoryOwner.getDefaultViewModelCreationExtras() : null;
        // Never returns null; an absent value is replaced by the shared empty instance.
        return extrasDefaultExtras == null ? CreationExtras.Empty.INSTANCE : extrasDefaultExtras;
    }
}
