/*
 * Adapts a FragmentProvider into the owner function for the view-model lazy. Each invoke calls the
 * wrapped provider and casts its result to ViewModelStoreOwner.
 */
package com.zalbetec.fyiparentapp.presentation.screens.review;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // With a FragmentProvider the result is a Fragment, which implements ViewModelStoreOwner,
        // so the cast succeeds.
        return (ViewModelStoreOwner) provider.invoke();
    }
}
