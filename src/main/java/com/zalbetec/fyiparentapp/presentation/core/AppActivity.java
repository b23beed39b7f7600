package com.zalbetec.fyiparentapp.presentation.core;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.ui.callbacks.TaggedCallback;

import com.zalbetec.fyiparentapp.R;

import androidx.core.splashscreen.SplashScreen;

import androidx.core.view.WindowCompat;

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
        // Runs before setContentView.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        setContentView(R.layout.activity_app);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        splashScreen.setKeepOnScreenCondition(new TaggedCallback(10, this));
        splashScreen.setOnExitAnimationListener(new CallbackWrapper(savedInstanceState, 6, this));
    }
}
