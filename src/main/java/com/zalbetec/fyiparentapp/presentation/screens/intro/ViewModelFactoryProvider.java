package com.zalbetec.fyiparentapp.presentation.screens.intro;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Chooses the factory that builds the view model.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $fragment;
    public final Lazy $storeOwner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy storeOwner) {
        super(0);
        this.$fragment = fragment;
        this.$storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$storeOwner.getValue();

        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The owner's default factory comes first.
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null ;
        if(defaultViewModelProviderFactory == null){
            // Fallback when the owner does not implement HasDefaultViewModelProviderFactory or
            // returns null: the fragment's getDefaultViewModelProviderFactory().
            defaultViewModelProviderFactory = this.$fragment.getDefaultViewModelProviderFactory();
        }

        return defaultViewModelProviderFactory;
    }
}
