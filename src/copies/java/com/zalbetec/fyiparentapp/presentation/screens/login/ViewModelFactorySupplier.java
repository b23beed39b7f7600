/*
 * Supplies the ViewModelProvider.Factory for a view model. The owner resolved from ownerLazy is
 * asked first, and the fragment's own default factory is used when the owner offers none. The
 * chosen factory is checked for null before it is returned.
 */
package com.zalbetec.fyiparentapp.presentation.screens.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.f(this.ownerLazy);
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }

        // Reached when the owner does not implement HasDefaultViewModelProviderFactory, or when it
        // returned no factory; the fragment then supplies its own default.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // If both sources yielded null, this throws NullPointerException instead of returning null
        // to the caller.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }
}
