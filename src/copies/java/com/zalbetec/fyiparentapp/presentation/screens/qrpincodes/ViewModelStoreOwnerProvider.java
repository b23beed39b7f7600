/*
 * Zero-argument function that calls the wrapped FragmentProvider and casts its result to
 * ViewModelStoreOwner, turning a fragment producer into an owner producer.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrpincodes;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 producer;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.producer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast holds because the producer returns a Fragment, which is a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
