/*
 * Gives IntroFragment its Hilt wiring: a component created on first request, a context wrapper
 * bound to this fragment, and a single injection on attach. Both onAttach overloads run the same
 * two steps, first initComponentContext and then inject. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so the fragment and the views it inflates reach the same component. The
 * default view model factory is wrapped so that Hilt view models can be created from this
 * fragment.
 */
package app.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for IntroFragment. It builds the fragment component lazily, gives the fragment and
 * the views it inflates a context bound to this fragment, and injects once.
 */
public abstract class IntroBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once under componentLock by generatedComponent. It is volatile so the unlocked first
     * check sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set on the first attach and kept afterwards, even across detach.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is first created. It decides what getContext
     * answers while the fragment is detached.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Guards inject, because AndroidX calls onAttach(Activity) from within onAttach(Context), so
     * both overloads run for one attach.
     */
    public boolean injected = false;

    public IntroBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper outlives a detach. A fragment reattached to a different activity would keep
        // the old activity's wrapper, so this check fails instead.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    private void inject() {
        if (!injected) {
            // The flag is set before the injector call, so an attach that re-enters during
            // injection does not inject again.
            injected = true;
            ((IntroFragmentInjector) generatedComponent()).inject();
        }
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null. With the fix enabled this returns null like
        // a plain fragment; with it disabled it keeps returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's own settings and only swaps its context for one that can
        // reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapper falls back to the fragment's usual factory for view models that Hilt does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first creation, callers read the volatile field
        // without taking the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
