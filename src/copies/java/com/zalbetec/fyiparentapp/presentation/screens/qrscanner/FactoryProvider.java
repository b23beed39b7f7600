/*
 * Zero-argument function that chooses the factory for building a view model. Each call resolves
 * the owner from the lazy and uses that owner's default factory when it offers one. Otherwise it
 * falls back to the default factory of the fragment passed in.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrscanner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;

import functions.Function0;

import internal.Intrinsics;
import internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * Read through findOwner on every invoke, so the owner is resolved only when the factory is
     * asked for.
     */
    public final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.findOwner(this.ownerLazy);
        HasDefaultViewModelProviderFactory defaultFactoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultFactory = defaultFactoryOwner != null ? defaultFactoryOwner.getDefaultViewModelProviderFactory() : null;
        // Covers an owner that lacks HasDefaultViewModelProviderFactory or returns null; the
        // fragment's factory fills in.
        if (defaultFactory == null) {
            defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Checks that whichever factory was chosen is non-null before it is returned.
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultFactory;
    }
}
