/*
 * Shows the intro screen, with its log-in and create-account buttons, and feeds the view model's
 * state to IntroStateCollector while the view is started. The constructor wires two lazy
 * delegates, one for IntroViewModel and one for the view binding, and neither does work until it
 * is first read. onViewCreated reads the binding, puts window-insets padding on the content
 * column, attaches the two click listeners, and only then starts collecting the state flow.
 */
package com.zalbetec.fyiparentapp.presentation.screens.intro;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.FragmentIntroBinding;
import app.dashboard.FormClickListener;
import app.dashboard.FragmentClickListener;
import app.ui.callbacks.InsetsPaddingListener;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.zalbetec.fyiparentapp.R;
// The view model's providers are the gaps screen's (the same lambdas).
import com.zalbetec.fyiparentapp.presentation.screens.gaps.CreationExtrasProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.FragmentOwnerProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelStoreOwnerProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelFactoryProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelStoreProvider;

import androidx.core.view.ViewCompat;

import app.intro.IntroBaseFragment;
import app.intro.IntroStateCollector;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;

public final class IntroFragment extends IntroBaseFragment {
    /**
     * Holds a single KProperty. It is used only as the key passed to viewBinding.getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final ViewModelLazy viewModelLazy;
    /**
     * Lazily built binding. BindingFactory calls requireView(), so a read is valid only while the
     * fragment has a view.
     */
    public final LifecycleViewBindingProperty viewBinding;

    // Property reference the view binding delegate is read through
    static {
        KProperty<Object> property = (KProperty<Object>) Reflection.property1(new PropertyReference1Impl(IntroFragment.class, "viewBinding",
                "getViewBinding()Lapp/binding/FragmentIntroBinding;", 0));
        // Index 0 is the key for every binding read in this class, so each read below must pass
        // delegatedProperties[0].
        delegatedProperties = new KProperty[]{property};
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The insets listener goes on the content column, not on the ScrollView root.
        LinearLayout content = ((FragmentIntroBinding) this.viewBinding.getValue(this, delegatedProperties[0])).vContent;
        InsetsPaddingListener insetsListener = new InsetsPaddingListener(4);
        ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
        // This second read goes through the same delegate and key as the first.
        FragmentIntroBinding binding = (FragmentIntroBinding) this.viewBinding.getValue(this, delegatedProperties[0]);
        binding.vLogIn.setOnClickListener(new FormClickListener(3, this));
        binding.vCreateAccount.setOnClickListener(new FragmentClickListener(2, this));
        // The view's lifecycle, not the fragment's, gates the flow, so emissions stop when the
        // view drops below STARTED and collection restarts when it starts again.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The view model's state is bound to the view's lifecycle.
        Flow stateFlow = FlowExtKt.flowWithLifecycle(getViewModel().state, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED);
        IntroStateCollector collector = new IntroStateCollector(this, null);
        // Each emission goes to IntroStateCollector, collected in the scope from
        // getLifecycleScope(this).
        FlowKt.launchIn(FlowKt.onEach(stateFlow, collector), LifecycleOwnerKt.getLifecycleScope(this));
    }

    public final IntroViewModel getViewModel() {
        // The first call creates or fetches the IntroViewModel through the store, extras and
        // factory providers; later calls return the same instance.
        return (IntroViewModel) this.viewModelLazy.getValue();
    }

    public IntroFragment() {
        // This layout must contain vContent, vCreateAccount and vLogIn under a ScrollView root, or
        // the first binding read in onViewCreated fails.
        super(R.layout.fragment_intro);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // One Lazy, starting from this fragment, is shared by all three providers, so store,
        // extras and factory come from the same owner, resolved once. NONE means no locking, so it
        // must be read from a single thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        // Only the providers are stored here; they run when getViewModel() first reads
        // viewModelLazy.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IntroViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner),
                new ViewModelFactoryProvider(this, storeOwner));
        // BindingFactory builds FragmentIntroBinding from the fragment's view when the property is
        // read.
        this.viewBinding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    }
}
