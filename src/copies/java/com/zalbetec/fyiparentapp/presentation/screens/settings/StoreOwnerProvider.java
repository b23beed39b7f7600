/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a producer returning
 * any other type makes invoke throw ClassCastException.
 */
package com.zalbetec.fyiparentapp.presentation.screens.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Provider;

import internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Provider {
    public final Provider producer;

    public StoreOwnerProvider(ParentFragmentProvider producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
