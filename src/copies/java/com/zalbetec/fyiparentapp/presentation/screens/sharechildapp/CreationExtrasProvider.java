/*
 * Returns h() from the owner that s0_2.f gives for the held lazy, when that owner is an
 * androidx.lifecycle.j_2 and h() is non-null.
 */
package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.q0_2;

import b8.a_2;

import c8.j_2;

import r7.e_2;

public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final e_2 lazy;

    public CreationExtrasProvider(e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        q0_2 owner = s0_2.f(this.lazy);
        androidx.lifecycle.j_2 factoryOwner = (androidx.lifecycle.j_2) (owner instanceof androidx.lifecycle.j_2 ? owner : null);
        v1.a_2 extras = factoryOwner != null ? factoryOwner.h() : null;
        if (extras != null) {
            return extras;
        }
        // This fallback is used in two cases: the owner is not an androidx.lifecycle.j_2, or its
        // h() returned null.
        return v1.a_2.a_3.b;
    }
}
