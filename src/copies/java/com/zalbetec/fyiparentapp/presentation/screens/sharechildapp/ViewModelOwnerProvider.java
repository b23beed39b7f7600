/*
 * Turns the wrapped FragmentProvider's result into a q0_2 by casting, so the owner is that
 * fragment itself; a non-q0_2 result throws ClassCastException.
 */
package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import androidx.lifecycle.q0_2;

import b8.a_2;

import c8.j_2;

public final class ViewModelOwnerProvider extends j_2 implements a_2 {
    public final a_2 provider;

    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object b() {
        return (q0_2) this.provider.b();
    }
}
