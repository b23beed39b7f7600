/*
 * Forwards to a FragmentProvider and returns its result unchanged. DashboardFragment wraps it in a
 * lazy value, so it runs when the owner is first read.
 */
package com.zalbetec.fyiparentapp.presentation.screens.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        return this.provider.invoke();
    }
}
