package com.zalbetec.fyiparentapp.presentation.screens.intro;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.h_2;

import app.binding.InfoRowBinding;
import app.dashboard.FormClickListener;
import app.dashboard.FragmentClickListener;
import app.encoding.EncoderRegistry2;
import app.ui.callbacks.InsetsPaddingListener;

import b7.DbCursorUtil;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import c8.PropertyReferenceImpl;
import c8.ReflectionSupport;

import com.zalbetec.fyiparentapp.R;

import h1.ViewCompatSupport;
import h1.ViewPropertyAnimation;

import h3.IntroBaseFragment;
import h3.IntroStateCollector;

import h8.PropertyRef;

import java.util.WeakHashMap;

import n4.CursorColumnUtil;

import o8.FlowSource;
import o8.OnEachFlow;

import r7.LazyValue;

/**
 * Intro screen with log-in and create-account buttons. Its view model and view binding are not
 * built here; both come from the providers wired in the constructor.
 */
public final class IntroFragment extends IntroBaseFragment {
    public static final PropertyRef<Object>[] $$delegatedProperties;
    public final ViewModelLazy viewModel;
    public final LifecycleViewBindingProperty viewBinding;

    // Property reference the view binding delegate is read through
    static {
        PropertyReferenceImpl property = new PropertyReferenceImpl(IntroFragment.class,
                "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/FragmentIntroBinding;");
        // Index 0 is the key for every binding read in this class, so each read below must pass
        // $$delegatedProperties[0].
        $$delegatedProperties = new PropertyRef[]{property};
    }

    @Override
    public final void M(View view) {
        LinearLayout linearLayout = ((InfoRowBinding) this.viewBinding.a(this, $$delegatedProperties[0])).vContent;
        InsetsPaddingListener insetsListener = new InsetsPaddingListener(4);
        WeakHashMap<View, ViewPropertyAnimation> weakHashMap = ViewCompatSupport.viewAnimators;
        ViewCompatSupport.Impl.setInsetsListener(linearLayout, insetsListener);
        // The binding is read through the delegate a second time; both reads use the same key and
        // return the same binding.
        InfoRowBinding binding = (InfoRowBinding) this.viewBinding.a(this, $$delegatedProperties[0]);
        binding.vLogIn.setOnClickListener(new FormClickListener(2, this));
        binding.vCreateAccount.setOnClickListener(new FragmentClickListener(3, this));
        androidx.fragment.app.r0_2 lifecycleOwner = p();
        lifecycleOwner.b();
        // The view model's state is bound to the owner from p(), whose b() runs first.
        FlowSource stateFlow = h_2.a(getViewModel().state, lifecycleOwner.g);
        IntroStateCollector collector = new IntroStateCollector(this, null);
        // Each emission goes to IntroStateCollector, collected in the scope from
        // lifecycleScopeOf(this).
        CursorColumnUtil.collectIn(new OnEachFlow(stateFlow, collector), EncoderRegistry2.lifecycleScopeOf(this));
    }

    /**
     * The first call builds the view model from the store, extras and factory providers. Later
     * calls return that same instance.
     */
    public final IntroViewModel getViewModel() {
        return (IntroViewModel) this.viewModel.getValue();
    }

    public IntroFragment() {
        super(R.layout.fragment_intro);
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        // One lazy owner is shared by the store, extras and factory providers, so all three
        // resolve to the same owner.
        LazyValue storeOwner = DbCursorUtil.lazyOf(3, new StoreOwnerProvider(ownerProvider));
        this.viewModel = s0_2.h(this, ReflectionSupport.kotlinClass(IntroViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner),
                new ViewModelFactoryProvider(this, storeOwner));
        // BindingFactory builds the binding when the delegate is first read.
        this.viewBinding = CursorColumnUtil.bindingOf(this, new BindingFactory());
    }
}
