/*
 * Base activity that lazily creates one Hilt ActivityComponentManager per instance. Its
 * constructor registers an ActivityInjector, so injection runs when a context first becomes
 * available. Default view model creation is routed through Hilt's activity factory.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
	/**
	 * Volatile so that the double-checked lock in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile ActivityComponentManager componentManager;
	
	public final Object lock = new Object();
	
	/**
	 * Set by ActivityInjector just before injecting, which keeps injection from running twice.
	 */
	public boolean injected = false;
	
	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized(lock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
	
	@Override
 public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		final ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
		return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
	}
	
	public HiltBaseActivity() {
		this.addOnContextAvailableListener(new ActivityInjector(this));
	}
}
