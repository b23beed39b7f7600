package com.zalbetec.fyiparentapp.presentation.screens.intro;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Passes through to the wrapped provider, so the owner is whatever that provider returns.
 */
public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProvider;

    public StoreOwnerProvider(OwnerFragmentProvider ownerProvider) {
        super(0);
        this.$ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return this.$ownerProvider.invoke();
    }
}
