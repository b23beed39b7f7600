/*
 * Supplies the CreationExtras used when creating a view model. On invoke it gets the owner through
 * FragmentViewModelLazyKt.f(ownerLazy) and returns that owner's default creation extras when the
 * owner offers defaults. Otherwise it returns CreationExtras.Empty.INSTANCE.
 */
package com.zalbetec.fyiparentapp.presentation.screens.review;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    /**
     * The owner source shared with the store and factory providers; it is not read until invoke
     * runs.
     */
    public final Lazy ownerLazy;

    public ExtrasProvider(Lazy ownerLazy) {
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
        // Only an owner implementing HasDefaultViewModelProviderFactory can provide extras; any
        // other owner leaves extras null.
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        // Falls back to Empty when there is no defaults owner or its extras are null, so the
        // result is never null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
