/*
 * Supplies the Hilt wiring that GapsFragment inherits: a lazily built FragmentComponentManager, a
 * context wrapper that getContext hands out and layout inflation uses, and injection run on
 * attach. The first onAttach call creates the wrapper through ensureContextWrapper, then builds
 * the component through generatedComponent and injects into the fragment. The injected flag stops
 * later attaches from injecting again. Requests for the default view model factory go through
 * Hilt's fragment factory.
 */
package app.gaps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt-generated base class of {@link com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment}.
 */
public abstract class BaseGapsFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created lazily by ensureContextWrapper and then reused for the fragment's lifetime;
   * onAttach(Activity) checks that its activity matches the new one.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * When true, getContext returns the wrapper even while super.getContext() is null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked locking in generatedComponent() publishes a fully built
   * manager. The manager is created at most once.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so injection runs at most once even if the fragment is
   * attached again.
   */
  public boolean injected = false;

  public BaseGapsFragment() {
  }

  public BaseGapsFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper gives views inflated by this fragment the same
    // component-aware context that getContext returns.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    // The wrapper is created only once. disableGetContextFix is taken from the base context at that
    // moment.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first check, made without the lock, keeps later calls cheap. The second check, made
    // under componentLock, stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper context = this.componentContext;
    // A fragment attached a second time must come back to the same activity. A different activity
    // fails this check with the message below instead of mixing components.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The flag is set before injecting, so if injection throws it is not tried again on a later
    // attach.
    if (!injected) {
      injected = true;
      GapsFragmentInjector injector = (GapsFragmentInjector) generatedComponent();
      GapsFragment fragment = (GapsFragment) this;
      injector.injectGapsFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory to Hilt's fragment factory as its delegate, so view models
    // requested without an explicit factory go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless disableGetContextFix is set. Otherwise it always returns the
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    // Same steps as onAttach(Activity) but without the activity check; the shared injected flag
    // keeps the two overloads from both injecting.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      GapsFragmentInjector injector = (GapsFragmentInjector) generatedComponent();
      GapsFragment fragment = (GapsFragment) this;
      injector.injectGapsFragment();
    }
  }
}
