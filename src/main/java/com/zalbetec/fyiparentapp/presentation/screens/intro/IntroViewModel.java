/*
 * View model for the intro screen; it only gives the base class an IntroState built from null as
 * its initial state.
 */
package com.zalbetec.fyiparentapp.presentation.screens.intro;

import android.app.Application;

import app.ui.BaseViewModel;

import app.intro.IntroState;

public final class IntroViewModel extends BaseViewModel<IntroState> {
    public IntroViewModel(Application application) {
        super(application, new IntroState(null));
    }
}
