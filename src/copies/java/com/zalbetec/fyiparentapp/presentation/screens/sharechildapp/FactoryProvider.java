/*
 * Supplies an n0_2.b_2 for the owner that s0_2.f gives for the held lazy. It uses that owner's e()
 * when the owner is an androidx.lifecycle.j_2, and the fragment's e() otherwise.
 */
package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import androidx.fragment.app.p_2;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import b8.a_2;

import c8.i_2;
import c8.j_2;

import r7.e_2;

public final class FactoryProvider extends j_2 implements a_2 {
    public final p_2 fragment;
    public final e_2 lazy;

    public FactoryProvider(p_2 fragment, e_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        q0_2 owner = s0_2.f(this.lazy);
        androidx.lifecycle.j_2 factoryOwner = (androidx.lifecycle.j_2) (owner instanceof androidx.lifecycle.j_2 ? owner : null);
        n0_2.b_2 factory = factoryOwner != null ? factoryOwner.e() : null;
        // Example: if the owner is a q0_2 that is not an androidx.lifecycle.j_2, factoryOwner is
        // null, so factory starts null and fragment.e() supplies it; a j_2 owner whose e() returns
        // null ends the same way.
        if (factory == null) {
            factory = this.fragment.e();
        }
        i_2.e(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
