/*
 * Supplies the CreationExtras for creating a view model. It resolves the store owner held in
 * ownerLazy on each invoke and asks that owner for its default extras, falling back to the empty
 * extras.
 */
package com.zalbetec.fyiparentapp.presentation.screens.login;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.f(this.ownerLazy);
        CreationExtras extras = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory leaves extras null,
        // and the null check below turns that into CreationExtras.Empty, so a caller never
        // receives null.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        CreationExtras result = extras;
        if (result == null) {
            result = CreationExtras.Empty.INSTANCE;
        }

        return result;
    }

    public DefaultExtrasSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}
