/*
 * Removes the splash screen view the first time any fragment attaches to the FragmentManager it is
 * registered on; since it unregisters itself first, later attaches never reach it.
 */
package com.zalbetec.fyiparentapp.presentation.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import androidx.core.splashscreen.SplashScreenViewProvider;

/**
 * Attach listener for a FragmentManager. The first fragment attached there triggers it, whatever
 * that fragment is.
 */
public final class SplashScreenRemover implements FragmentOnAttachListener {

    /**
     * Set once by the constructor; the listener holds nothing else.
     */
    public final SplashScreenViewProvider splashScreenView;

    public SplashScreenRemover(SplashScreenViewProvider splashScreenView) {
        this.splashScreenView = splashScreenView;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment fragment) {
        // One-shot: unregister before acting on the holder.
        fm.removeFragmentOnAttachListener(this);
        splashScreenView.remove();
    }
}
