package app.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import compat.CompatActivity;

import components.ComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hiltlifecycle.HiltFactory;
import hiltlifecycle.ViewModelFactories;

import java.util.Objects;

import utils.CursorColumnUtil;

public abstract class HiltBaseActivity extends CompatActivity implements ComponentManager {
	/**
	 * volatile is needed for the double-checked locking in generatedComponent to publish a fully
	 * built manager to other threads.
	 */
	public volatile ActivityComponentManager componentManager;
	
	public final Object lock = new Object();
	
	public boolean injected = false;
	
	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized(lock) {
				// Checked again under the lock so two threads never create two managers.
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
	
	@Override
 public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		final ViewModelProvider.Factory defaultViewModelProviderFactory1 = super.getDefaultViewModelProviderFactory();
		final ViewModelFactories.FactoryFactory factoryFactory = ((ViewModelFactories.EntryPoint) CursorColumnUtil.getEntryPoint(ViewModelFactories.EntryPoint.class, this)).getFactoryFactory();
		Intent intent = getIntent();
		if (intent != null) {
			intent.getExtras();
		}
		return new HiltFactory(factoryFactory.keySet, (ViewModelProvider.Factory) Objects.requireNonNull(defaultViewModelProviderFactory1), factoryFactory.componentBuilder);
	}
	
	public HiltBaseActivity() {
		// Injection waits until a context is available instead of running in the constructor.
		this.addOnContextAvailableListener(new ActivityInjector(this));
	}
}
