/*
 * Zero-argument function that invokes the wrapped FragmentProvider and casts the fragment it
 * returns to ViewModelStoreOwner, so a fragment producer can stand where an owner producer is
 * expected.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrscanner;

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
        // The cast holds because a Fragment is a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
