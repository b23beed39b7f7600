/*
 * Forwards invoke() to the OwnerFragmentProvider it was built with, so its result is that
 * provider's fragment, even though the field is typed as any Function0Lambda.
 */
package com.zalbetec.fyiparentapp.presentation.screens.issues;

import b8.Function0Lambda;

import c8.LambdaBase;

public final class StoreOwnerProvider extends LambdaBase implements Function0Lambda {
    public final Function0Lambda $ownerProvider;

    public StoreOwnerProvider(OwnerFragmentProvider ownerProvider) {
        super(0);
        this.$ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return this.$ownerProvider.invoke();
    }
}
