/*
 * Returns the fragment given at construction on every b() call; ViewModelOwnerProvider wraps an
 * instance of it to get its owner.
 */
package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import androidx.fragment.app.p_2;

import b8.a_2;

import c8.j_2;

public final class FragmentProvider extends j_2 implements a_2 {
    public final p_2 fragment;

    public FragmentProvider(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}
