/*
 * Returns the p0_2 that k0() gives on the owner s0_2.f yields for the held lazy; k0() is called
 * afresh on each b() call.
 */
package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.p0_2;

import b8.a_2;

import c8.i_2;
import c8.j_2;

import r7.e_2;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final e_2 lazy;

    public ViewModelStoreProvider(e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        p0_2 store = s0_2.f(this.lazy).k0();
        i_2.e(store, "owner.viewModelStore");
        return store;
    }
}
