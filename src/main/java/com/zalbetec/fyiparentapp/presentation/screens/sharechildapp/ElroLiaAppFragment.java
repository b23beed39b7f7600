/*
 * Hosts the screen built from R.layout.fragment_share_child_app, which it passes to the
 * superclass. The constructor wires three things: a lazy ElroLiaAppViewModel, a lifecycle-bound
 * view binding built by ViewBindingFactory, and a permission-request launcher. onViewCreated then
 * handles insets, adds three click listeners and starts collecting the view model's state.
 * Collection runs in the fragment's lifecycleScope, and values reach ElroLiaEffectHandler only
 * while the view lifecycle is at least STARTED.
 */
package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import app.binding.FragmentElroLiaAppBinding;
import app.dashboard.FormClickListener;
import app.dashboard.FragmentClickListener;
import app.elrolia.HiltInjectedFragment;
import app.elrolia.ElroLiaEffectHandler;
import app.ui.ActionClickListener;
import app.ui.callbacks.InsetsMarginListener;
import app.ui.callbacks.MultiEventListener;

import androidx.lifecycle.LifecycleOwnerKt;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.zalbetec.fyiparentapp.R;

import androidx.core.view.ViewCompat;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// The view model's providers are the review and gaps screens' (the same lambdas).
import com.zalbetec.fyiparentapp.presentation.screens.review.FragmentProvider;
import com.zalbetec.fyiparentapp.presentation.screens.review.ViewModelOwnerProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.CreationExtrasProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelFactoryProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelStoreProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ElroLiaAppFragment extends HiltInjectedFragment {

    /**
     * Holds the KProperty for viewBinding; index 0 is passed to viewBindingDelegate.getValue so
     * the delegate knows which property it backs.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public final ViewModelLazy viewModelDelegate;
    public final LifecycleViewBindingProperty viewBindingDelegate;
    public final ActivityResultLauncher<String> launcher;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(ElroLiaAppFragment.class, "viewBinding",
                "getViewBinding()Lapp/binding/FragmentElroLiaAppBinding;", 0));
        delegatedProperties = properties;
    }

    public ElroLiaAppFragment() {
        super(R.layout.fragment_share_child_app);

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking; the owner is resolved once on first use, and
        // this single ownerLazy is handed to the store, extras and factory providers below.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));

        // Nothing is created here; createViewModelLazy makes or reuses the ElroLiaAppViewModel on
        // the first getValue, using the store, extras and factory from the three providers.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ElroLiaAppViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));

        // ViewBindingFactory reads requireView(), so getting the binding while the fragment has no
        // view throws.
        this.viewBindingDelegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new ViewBindingFactory());

        // Activity result registration has to happen before the fragment is created
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // With the RequestPermission contract, the launcher takes a permission name string and the
        // callback receives a Boolean grant result.
        MultiEventListener callback = new MultiEventListener(13, this);
        this.launcher = registerForActivityResult(contract, callback);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        LinearLayout vContent = ((FragmentElroLiaAppBinding) viewBindingDelegate.getValue(this, delegatedProperties[0])).vContent;
        ViewCompat.setOnApplyWindowInsetsListener(vContent, new InsetsMarginListener(6));

        FragmentElroLiaAppBinding binding = (FragmentElroLiaAppBinding) viewBindingDelegate.getValue(this, delegatedProperties[0]);

        // Each listener is given this fragment; the leading ints are passed as they stand.
        binding.vBack.setOnClickListener(new FragmentClickListener(10, this));
        binding.vNext.setOnClickListener(new FormClickListener(10, this));
        binding.vShare.setOnClickListener(new ActionClickListener(8, this));

        // Effects are combined with this lifecycle owner before collection, and each effect is
        // handed to ElroLiaEffectHandler.
        Flow flow = FlowExtKt.flowWithLifecycle(getViewModel().state, getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED);
        // onEach passes every emitted value to ElroLiaEffectHandler before launchIn starts the
        // terminal collection in the fragment's lifecycleScope.
        FlowKt.launchIn(FlowKt.onEach(flow, new ElroLiaEffectHandler(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
    }

    /**
     * The first call creates or fetches the view model through viewModelDelegate; later calls
     * return that same cached instance.
     */
    public final ElroLiaAppViewModel getViewModel() {
        return (ElroLiaAppViewModel) viewModelDelegate.getValue();
    }
}
