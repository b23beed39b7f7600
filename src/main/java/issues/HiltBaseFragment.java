/*
 * Runs Hilt injection for the issues screen's fragment and supplies a context that can reach the
 * fragment's component. On the first attach, either onAttach overload builds a context wrapper
 * around the host context, then fetches the fragment component and injects once, guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out that wrapper, so inflated views see
 * the component-aware context. The component manager is created lazily with double-checked locking
 * on componentLock and shared by every later generatedComponent call.
 */
package issues;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked first read in generatedComponent sees a fully constructed
   * manager once another thread has published it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before inject is called, so whichever onAttach overload runs first performs the only
   * injection and the other skips it.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only while there is no host context and disableGetContextFix is not set;
    // otherwise the wrapper is built on demand.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Component creation happens here on first use, after initContextWrapper, so the wrapper
      // already exists when injection runs.
      IssuesFragmentInjector injector = (IssuesFragmentInjector) generatedComponent();
      IssuesFragment fragment = (IssuesFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // On a repeated attach the existing wrapper must sit over the same activity; attaching to a
    // different activity fails this check with IllegalStateException instead of reusing a
    // component tied to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      IssuesFragmentInjector injector = (IssuesFragmentInjector) generatedComponent();
      IssuesFragment fragment = (IssuesFragment) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so view models requested through this fragment can be
    // built from the Hilt component, with the default factory as a fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware context, so views inflated for this fragment
    // can reach the fragment's component.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Runs its body only once: later calls keep the first wrapper, and the fix flag is read from the
   * host context available at that moment.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: the outer test avoids locking after creation, and the inner test stops two
    // racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public HiltBaseFragment() {
  }

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
