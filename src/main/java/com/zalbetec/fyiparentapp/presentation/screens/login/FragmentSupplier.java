/*
 * Wraps a fragment as a no-argument function that returns it unchanged, so that OwnerSupplier can
 * read it.
 */
package com.zalbetec.fyiparentapp.presentation.screens.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
