package com.zalbetec.fyiparentapp.presentation.screens.settings;

import functions.Function1Lambda;

import internal.Intrinsics;
import internal.Lambda;

import app.domain.usecases.SettingsUseCase;

import settings.SettingsState;

public final class StateUpdater extends Lambda implements Function1Lambda {
    public final SettingsUseCase.Data data;

    public StateUpdater(SettingsUseCase.Data data) {
        super(1);
        this.data = data;
    }

    @Override
    public final Object invoke(Object o) {
        SettingsState state = (SettingsState) o;
        Intrinsics.checkNotNullParameter(state, "$this$modifyState");
        // Called by modifyState with the current state; returns the copy SettingsState.copy builds
        // with the new data.
        return SettingsState.copy(state, data, false, null, null, 14);
    }
}
