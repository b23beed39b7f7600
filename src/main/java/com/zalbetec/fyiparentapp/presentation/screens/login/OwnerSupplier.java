/*
 * Turns a supplier of a fragment into a supplier of a ViewModelStoreOwner by invoking it and
 * casting the result.
 */
package com.zalbetec.fyiparentapp.presentation.screens.login;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 fragmentSupplier;

    @Override
    public final Object invoke() {
        // If the supplied object is not a ViewModelStoreOwner, this cast throws
        // ClassCastException.
        return (ViewModelStoreOwner)this.fragmentSupplier.invoke();
    }

    public OwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.fragmentSupplier = fragmentSupplier;
    }
}
