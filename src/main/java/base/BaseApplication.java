/*
 * Owns the app's dependency component for Hilt. The manager builds AppComponent from the lambda on
 * the first request and keeps it.
 */
package base;

import android.app.Application;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's application base for App. It holds the app's component, which the Hilt runtime reaches
 * from every activity and fragment, and makes it when the app starts.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The lambda captures this, so AppComponent receives the application.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Building the component before super.onCreate means it already exists when a subclass's
        // onCreate continues after its super call.
        generatedComponent();
        super.onCreate();
    }
}
