package com.zalbetec.fyiparentapp.presentation.screens.settings;

import android.app.Application;

import functions.Function2;

import app.domain.usecases.LogOutUseCase;
import app.domain.usecases.SetDeviceNameUseCase;
import app.domain.usecases.SettingsScreenDataFlow;
import app.domain.usecases.SettingsUseCase;
import app.data.repository.SettingsWrappedFlow;
import app.domain.usecases.UnbindUseCase;

import app.ui.BaseViewModel;

import settings.SettingsState;

import repository.RepositoryFlow;

import result.ResultKt;

import java.util.LinkedHashMap;

import ext.CursorColumnUtil;

import flow.CollectFlow;
import flow.Flow;

import stdlib.Unit;

import apputil.AppNames;

import kotlin.coroutines.Continuation;

import continuation.DebugMetadata;
import continuation.SuspendLambda;

/**
 * Screen state for settings: starts from SettingsState(0) and replaces the data part on every
 * emission from the settings repository.
 */
public final class SettingsViewModel extends BaseViewModel<SettingsState> {
    public final SetDeviceNameUseCase loader;
    public final UnbindUseCase saver;
    public final LogOutUseCase mapper;
    public final LinkedHashMap cache;

    public SettingsViewModel(Application application, SettingsUseCase useCase, SetDeviceNameUseCase loader,
            UnbindUseCase saver, LogOutUseCase mapper) {
        super(application, new SettingsState(0));
        this.loader = loader;
        this.saver = saver;
        this.mapper = mapper;
        cache = new LinkedHashMap<>();
        RepositoryFlow settingsFlow = useCase.repository.getSettings();
        SettingsWrappedFlow wrappedFlow = new SettingsWrappedFlow(settingsFlow);
        // Upstream mapping runs on the io dispatcher; collection and modifyState run in the view
        // model scope and stop when that scope is cancelled.
        Flow flow = CursorColumnUtil.flowOn(new SettingsScreenDataFlow(wrappedFlow), useCase.dispatchers.io);
        // Pushes every emitted settings data into the screen state.
        @DebugMetadata(c = "com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsViewModel$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
        final class DataCollector extends SuspendLambda implements Function2 {
            public Object data;

            @Override
            public final Object invokeSuspend(Object o) {
                // A failed resume rethrows here before any state change.
                ResultKt.throwOnFailure(o);
                SettingsUseCase.Data newData = (SettingsUseCase.Data) data;
                SettingsViewModel.this.modifyState(new StateUpdater(newData));
                return Unit.INSTANCE;
            }

            public DataCollector(Continuation<? super DataCollector> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                // Each emission gets a fresh collector instance holding that emission's data, so
                // emissions never share the data field.
                return ((DataCollector) (Object) create((SettingsUseCase.Data) o, (Continuation) o1))
                        .invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                DataCollector collector = new DataCollector((Continuation) continuation);
                collector.data = value;
                return (Continuation<Unit>) (Continuation) collector;
            }
        }
        // This instance only serves as a template; the instances that run come from create.
        DataCollector collector = new DataCollector(null);
        CursorColumnUtil.launchIn(new CollectFlow(flow, collector), AppNames.getViewModelScope(this));
    }
}
