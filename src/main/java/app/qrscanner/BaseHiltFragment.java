package app.qrscanner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.n0_2;

import checks.Preconditions;

import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import hilt.GeneratedComponentManager;

import injection.ContextInjectionCheck;

import viewmodels.ViewModelFactories;

/**
 * Hilt base for QrScannerFragment. Injection casts this to that subclass, so no other fragment may
 * extend it. The Context is wrapped so that Hilt can resolve the fragment component.
 */
public abstract class BaseHiltFragment extends p_2 implements GeneratedComponentManager {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean contextChecked;

    public boolean injected = false;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void x(Activity activity) {
        G = true;
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // A retained fragment attached again to a new Activity would keep a wrapper around the old
        // one. A differing Activity is rejected.
        Preconditions.checkArgument(wrapper == null
                        || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        // Both attach callbacks can run, and the flag keeps injection to one time.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            QrScannerFragment fragment = (QrScannerFragment) this;
            component.inject();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        ensureContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            QrScannerFragment fragment = (QrScannerFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.E(savedInstanceState);
        // Views inflated through this inflater see the Hilt wrapper as their context.
        return baseInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(baseInflater, this));
    }

    @Override
    public final n0_2.b_2 e() {
        return ViewModelFactories.forFragment(this, super.e());
    }

    @Override
    public final Context j() {
        // With no host context, return null unless the last base context was a Hilt context. In
        // that case the existing wrapper is still returned.
        if (super.j() == null && !contextChecked) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            Context baseContext = super.j();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
            // Recorded only once, when the wrapper is first created.
            contextChecked = ContextInjectionCheck.isHiltContext(super.j());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field. The component manager is built only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.a();
    }
}
