package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.o_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.r_2;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.l0_2;

import app.binding.FragmentElroLiaAppBinding;
import app.dashboard.FormClickListener;
import app.dashboard.FragmentClickListener;
import app.elrolia.HiltInjectedFragment;
import app.elrolia.ElroLiaEffectHandler;
import app.ui.ActionClickListener;
import app.ui.callbacks.InsetsMarginListener;
import app.ui.callbacks.MultiEventListener;

import b.c;

import b7.g_2;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import c8.n_2;
import c8.s_2;

import com.zalbetec.fyiparentapp.R;

import h1.b0_2;

import o8.b_2;

import app.encoding.za;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Screen for sharing the child app, built on fragment_share_child_app. The view model, view
 * binding and result launcher are all set up in the constructor.
 */
public final class ElroLiaAppFragment extends HiltInjectedFragment {

    /**
     * Holds one entry per delegated property. Index 0 is the view binding and is passed on every
     * binding access.
     */
    public static final h8.f_2<Object>[] delegatedProperties;

    public final l0_2 viewModelDelegate;
    public final LifecycleViewBindingProperty viewBindingDelegate;
    public final o_2 launcher;

    static {
        h8.f_2[] properties = new h8.f_2[1];
        properties[0] = new n_2(ElroLiaAppFragment.class,
                "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/FragmentElroLiaAppBinding;");
        delegatedProperties = properties;
    }

    public ElroLiaAppFragment() {
        super(R.layout.fragment_share_child_app);

        FragmentProvider fragmentProvider = new FragmentProvider(ElroLiaAppFragment.this);
        // One lazy owner is shared by the store, extras and factory providers, so all three
        // resolve the same owner.
        r7.e_2 lazy = g_2.n(3, new ViewModelOwnerProvider(fragmentProvider));

        this.viewModelDelegate = s0_2.h(ElroLiaAppFragment.this, s_2.a(ElroLiaAppViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(ElroLiaAppFragment.this, lazy));

        this.viewBindingDelegate = n4.a_2.a0(this, new ViewBindingFactory());

        // Activity result registration has to happen before the fragment is created
        c contract = new c();
        MultiEventListener callback = new MultiEventListener(13, this);
        q_2 registryProvider = new q_2(this);
        // Once d exceeds 1 this throws. Moving this block out of the constructor into a later
        // callback would hit it.
        if (d > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference reference = new AtomicReference<>();
        r_2 preAttachedListener = new r_2(this, registryProvider, reference, contract, callback);
        // The listener and the launcher share one AtomicReference. The launcher therefore sees
        // whatever the listener stores, whether the listener runs now or is queued in X.
        if (d >= 0) {
            preAttachedListener.a();
        } else {
            X.add(preAttachedListener);
        }
        this.launcher = new o_2(reference);
    }

    @Override
    public final void M(View view) {
        c8.i_2.f(view, "view");

        // The binding is fetched through the delegate with delegatedProperties[0]. The next
        // statement repeats the lookup rather than reusing this result.
        LinearLayout vContent = ((FragmentElroLiaAppBinding) viewBindingDelegate.a(this, delegatedProperties[0])).vContent;
        b0_2.i_2.u(vContent, new InsetsMarginListener(6));

        FragmentElroLiaAppBinding binding = (FragmentElroLiaAppBinding) viewBindingDelegate.a(this, delegatedProperties[0]);

        binding.vBack.setOnClickListener(new FragmentClickListener(10, this));
        binding.vNext.setOnClickListener(new FormClickListener(10, this));
        binding.vShare.setOnClickListener(new ActionClickListener(8, this));

        // Effects are combined with this lifecycle owner before collection, and each effect is
        // handed to ElroLiaEffectHandler.
        androidx.fragment.app.r0_2 viewLifecycleOwner = p();
        viewLifecycleOwner.b();
        b_2 flow = h_2.a(getViewModel().effects, viewLifecycleOwner.g);
        n4.a_2.D(new o8.o_2(flow, new ElroLiaEffectHandler(this, null)), za.c(this));
    }

    /**
     * Goes through viewModelDelegate on every call; no instance is cached in this class.
     */
    public final ElroLiaAppViewModel getViewModel() {
        return (ElroLiaAppViewModel) viewModelDelegate.getValue();
    }
}
