package com.zalbetec.fyiparentapp.presentation.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import e1.k_2;

/**
 * Attach listener for a FragmentManager. The first fragment attached there triggers it, whatever
 * that fragment is.
 */
public final class FragmentCallbackRemover implements FragmentOnAttachListener {

    public final k_2 holder;

    public FragmentCallbackRemover(k_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment fragment) {
        // One-shot: unregister before acting on the holder.
        fm.n.remove(this);
        holder.a.c();
    }
}
