/*
 * Turns one SettingsData into a state transition for modifyState. invoke takes the current
 * SettingsState and returns what SettingsState.copy gives for that state, the held data and the
 * fixed remaining arguments.
 */
package com.zalbetec.fyiparentapp.presentation.screens.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.usecases.SettingsUseCase;

import settings.SettingsState;

public final class StateUpdater extends Lambda implements Function1 {
    public final SettingsUseCase.SettingsData data;

    public StateUpdater(SettingsUseCase.SettingsData data) {
        super(1);
        this.data = data;
    }

    @Override
    public final Object invoke(Object o) {
        SettingsState state = (SettingsState) o;
        Intrinsics.checkNotNullParameter(state, "$this$modifyState");
        return SettingsState.copy(state, data, false, null, null, 14);
    }
}
