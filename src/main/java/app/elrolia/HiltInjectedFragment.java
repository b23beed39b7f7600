package app.elrolia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for the share-child-app fragment. onAttach casts this to ElroLiaAppFragment, so any
 * other subclass fails with a ClassCastException on attach.
 */
public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectedFragment() {
    }

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters are cloned around a FragmentContextWrapper, so views inflated for this
        // fragment get a context tied to the fragment rather than the bare activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The wrapper is built only once, and disableGetContextFix is recorded at the same moment from the
     * base context.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            android.content.Context superContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final android.content.Context getContext() {
        // Before attach this returns null unless Hilt's getContext fix is off; after that it always
        // returns the wrapper, never the raw base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads can run for one attach, and the injected flag makes injection
        // happen only once.
        if (!this.injected) {
            this.injected = true;
            ElroLiaAppFragment_GeneratedInjector injector = (ElroLiaAppFragment_GeneratedInjector) generatedComponent();
            ElroLiaAppFragment fragment = (ElroLiaAppFragment) this;
            injector.injectElroLiaAppFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameHost = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // sameHost stays true on the first attach, when no wrapper exists yet, or when the wrapper
        // resolves to the same activity. A different activity means the fragment was reattached to
        // a new host.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameHost = false;
        }
        Preconditions.checkState(sameHost, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ElroLiaAppFragment_GeneratedInjector injector = (ElroLiaAppFragment_GeneratedInjector) generatedComponent();
            ElroLiaAppFragment fragment = (ElroLiaAppFragment) this;
            injector.injectElroLiaAppFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
        // built manager, and at most one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
