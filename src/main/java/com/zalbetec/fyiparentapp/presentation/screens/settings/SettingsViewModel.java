/*
 * Keeps the settings screen state, starting from SettingsState(0) through BaseViewModel. The
 * constructor builds a flow from observeSettings, wrapped by SettingsScreenDataFlow and
 * SettingsStateFlow. It collects that flow in viewModelScope, merging each SettingsData into the
 * state through modifyState and StateUpdater. Collection begins as soon as the object is
 * constructed and stops when viewModelScope is cancelled.
 */
package com.zalbetec.fyiparentapp.presentation.screens.settings;

import android.app.Application;

import kotlin.jvm.functions.Function2;

import app.domain.usecases.LogOutUseCase;
import app.domain.usecases.SetDeviceNameUseCase;
import app.domain.usecases.SettingsScreenDataFlow;
import app.domain.usecases.SettingsUseCase;
import app.domain.usecases.SettingsStateFlow;
import app.domain.usecases.UnbindUseCase;

import app.ui.BaseViewModel;

import settings.SettingsState;


import kotlin.ResultKt;

import java.util.LinkedHashMap;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SettingsViewModel extends BaseViewModel<SettingsState> {
    public final SetDeviceNameUseCase setDeviceNameUseCase;
    public final UnbindUseCase unbindUseCase;
    public final LogOutUseCase logOutUseCase;
    public final LinkedHashMap renameJobs;

    public SettingsViewModel(Application application, SettingsUseCase useCase, SetDeviceNameUseCase setDeviceNameUseCase,
            UnbindUseCase unbindUseCase, LogOutUseCase logOutUseCase) {
        super(application, new SettingsState(0));
        this.setDeviceNameUseCase = setDeviceNameUseCase;
        this.unbindUseCase = unbindUseCase;
        this.logOutUseCase = logOutUseCase;
        renameJobs = new LinkedHashMap<>();
        Flow settingsFlow = useCase.settingsRepository.observeSettings();
        SettingsScreenDataFlow wrappedFlow = new SettingsScreenDataFlow(settingsFlow);
        // flowOn moves observeSettings and both wrappers onto useCase.dispatchers.io, while the
        // collector below keeps running in viewModelScope's context.
        Flow flow = FlowKt.flowOn(new SettingsStateFlow(wrappedFlow), useCase.dispatchers.io);
        // Pushes every emitted settings data into the screen state.
        @DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
        final class DataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            // Holds the emission this instance was created for; create sets it before
            // invokeSuspend reads it.
            public Object data;

            @Override
            public final Object invokeSuspend(Object result) {
                // A failed result is rethrown before data is touched.
                ResultKt.throwOnFailure(result);
                SettingsUseCase.SettingsData newData = (SettingsUseCase.SettingsData) data;
                SettingsViewModel.this.modifyState(new StateUpdater(newData));
                return Unit.INSTANCE;
            }

            public DataCollector(Continuation<? super DataCollector> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object data, Object completion) {
                // Each emission gets a fresh DataCollector from create, carrying that value, and
                // runs it at once with Unit as the result. Nothing suspends inside, so the call
                // completes in one step.
                return ((DataCollector) (Object) create((SettingsUseCase.SettingsData) data, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                DataCollector collector = new DataCollector((Continuation) continuation);
                collector.data = value;
                return (Continuation<Unit>) (Continuation) collector;
            }
        }
        // This instance has no continuation and serves only as the template that onEach invokes
        // for each value.
        DataCollector collector = new DataCollector(null);
        FlowKt.launchIn(FlowKt.onEach(flow, collector), ViewModelKt.getViewModelScope(this));
    }
}
