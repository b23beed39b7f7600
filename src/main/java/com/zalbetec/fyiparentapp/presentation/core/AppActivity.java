package com.zalbetec.fyiparentapp.presentation.core;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.lifecycle.ViewModelLazy;

import app.ui.callbacks.TaggedCallback;

import com.zalbetec.fyiparentapp.R;

import e1.f_2;
import e1.h_2;

import h1.u0_2;
import h1.v0;

import app.internal.CallbackWrapper;

import kotlin.jvm.internal.Reflection;

import app.ui.HiltBaseActivity;

public final class AppActivity extends HiltBaseActivity {

    public static final int DEFAULT_TAB = 0;

    /**
     * The ViewModel is created on first access and kept in this activity's ViewModelStore, so it
     * lives as long as that store.
     */
    public final ViewModelLazy<AppViewModel> viewModel = new ViewModelLazy<>(
        Reflection.getOrCreateKotlinClass(AppViewModel.class),
        new ViewModelStoreProvider(this),
        new DefaultFactoryProvider(this),
        new CreationExtrasProvider(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkInt = Build.VERSION.SDK_INT;
        h_2 splashScreen;
        // From API 31 the f_2 variant is used, below it h_2. Both are then driven through the same
        // h_2 calls.
        if (sdkInt >= 31) {
            splashScreen = new f_2(this);
        } else {
            splashScreen = new h_2(this);
        }
        // Runs before setContentView.
        splashScreen.a();
        setContentView(R.layout.activity_app);
        Window window = getWindow();
        // The call used on the window depends on API level 30. Both branches pass false.
        if (sdkInt >= 30) {
            v0.a(window, false);
        } else {
            u0_2.a(window, false);
        }
        splashScreen.b(new TaggedCallback(10, this));
        splashScreen.c(new CallbackWrapper(savedInstanceState, 6, this));
    }
}
