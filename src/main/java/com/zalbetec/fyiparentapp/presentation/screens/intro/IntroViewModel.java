package com.zalbetec.fyiparentapp.presentation.screens.intro;

import app.ui.StateViewModel;

import h3.IntroState;

/**
 * Starts from IntroState(null). The fragment renders whatever its state flow emits after that.
 */
public final class IntroViewModel extends StateViewModel<IntroState> {
    public IntroViewModel() {
        super(new IntroState(null));
    }
}
