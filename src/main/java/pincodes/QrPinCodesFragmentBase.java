/*
 * Hooks a pin-code fragment into Hilt-generated dependency injection. On attach it builds a
 * wrapped context, lazily creates the fragment component and injects the fragment once. Later
 * getContext calls, layout inflaters and the default view model factory all go through that
 * component. Injection happens during onAttach, so injected members are unset before then.
 */
package pincodes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class QrPinCodesFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the host context at the same time the wrapper is made.
     */
    public boolean disableGetContextFix;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public QrPinCodesFragmentBase() {
    }

    public QrPinCodesFragmentBase(int layoutId) {
        super(layoutId);
    }

    /**
     * Returns null before attach. After detach it returns null unless disableGetContextFix was set
     * when the wrapper was made; in that case the old wrapper is still returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once from the first attached context and reused for every later
            // attach.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context means views inflated here see the
        // Hilt-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is reattached to a different activity than the one its wrapper was
        // built for.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // androidx's onAttach(Context) also calls this overload when an activity hosts the
        // fragment, so the flag keeps injection to one run.
        if (!injected) {
            injected = true;
            // The component must implement FragmentInjector; otherwise this cast throws.
            FragmentInjector injector = (FragmentInjector)generatedComponent();
            QrPinCodesFragment fragment = (QrPinCodesFragment)this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector)generatedComponent();
            QrPinCodesFragment fragment = (QrPinCodesFragment)this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so view models with injected constructors can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
