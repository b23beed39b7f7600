/*
 * Base fragment that ties a Hilt component to the settings screen. The component manager is built
 * lazily, and the fragment's context and layout inflater are wrapped so that lookups go through
 * that component. On the first attach, the component is cast to SettingsFragmentInjector and
 * inject is called. Both onAttach overloads set up the context wrapper before injecting, and the
 * Activity overload also checks that the fragment is not attached to a different activity.
 */
package settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

	/**
	 * Volatile so that the double-checked lock in generatedComponent sees a fully built manager
	 * from any thread.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * Guards inject so that it runs once even when both onAttach overloads fire.
	 */
	public boolean injected = false;

	public HiltFragment() {}

	public HiltFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory wraps the default one, so view models obtained through this
		// fragment can get their dependencies from the component.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public FragmentContextWrapper contextWrapper;

	// When set, getContext() hands out the wrapper even while the host context is missing.
	public boolean disableGetContextFix;

	@Override
	public final Context getContext() {
		// Without a host context, the wrapper is returned only if disableGetContextFix was set when the
		// wrapper was created.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflaters handed out by this fragment use the component context wrapper, so views they
		// inflate reach the same component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// The flag is read once, together with the wrapper, and from then on decides what
			// getContext returns once the host context is gone.
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();

		if (!this.injected) {
			this.injected = true;
			((SettingsFragmentInjector) generatedComponent()).inject();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		FragmentContextWrapper existing = this.contextWrapper;
		// A second attach is allowed only when the existing wrapper belongs to the same activity.
		Preconditions.checkState(existing == null || FragmentComponentManager.findActivity(existing) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		initContextWrapper();

		if (!this.injected) {
			this.injected = true;
			((SettingsFragmentInjector) generatedComponent()).inject();
		}
	}
}
