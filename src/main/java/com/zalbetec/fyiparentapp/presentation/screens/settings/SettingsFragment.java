package com.zalbetec.fyiparentapp.presentation.screens.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import common.DbCursorUtil;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import internal.Intrinsics;
import internal.PropertyReference1Impl;
import internal.Reflection;

import databinding.FragmentSettingsBinding;
import app.dashboard.FragmentClickListener;
import app.dashboard.FormClickListener;
import app.ui.callbacks.InsetsPaddingListener;
import settings.ChildNameChangedAction;
import settings.ContactSupportAction;
import settings.HiltFragment;
import settings.SettingsAdapter;
import settings.SettingsStateCollector;
import settings.UnbindItemClickAction;

import reflect.KProperty;

import ext.CursorColumnUtil;

import flow.CollectFlow;
import flow.LifecycleFlow;

import lifecyclescope.LifecycleScopes;

import stdlib.Lazy;

import viewcompat.ViewCompat;
import viewcompat.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * Settings screen: inflates fragment_settings, wires the back button, the list and logout, and
 * renders SettingsViewModel state while the view lifecycle allows it.
 */
public final class SettingsFragment extends HiltFragment {
    /**
     * Property references handed to the binding delegate; index 0 is the view binding property and
     * must match every getValue call below.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public SettingsAdapter adapter;
    public final ViewModelLazy viewModelLazy;
    public final LifecycleViewBindingProperty viewBindingProperty;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl viewBindingReference = new PropertyReference1Impl(SettingsFragment.class,
                "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/FragmentSettingsBinding;");
        Reflection.factory.getClass();
        properties[0] = viewBindingReference;
        delegatedProperties = properties;
    }

    @Override
    public final void M(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBindingProperty bindingProperty = this.viewBindingProperty;
        KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
        LinearLayout content = ((FragmentSettingsBinding) bindingProperty.getValue(this, properties[0])).vContent;
        InsetsPaddingListener insetsListener = new InsetsPaddingListener(8);
        WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.sViewPropertyAnimatorMap;
        ViewCompat.Api21Impl.setOnApplyWindowInsetsListener(content, insetsListener);
        FragmentSettingsBinding binding = (FragmentSettingsBinding) this.viewBindingProperty.getValue(this, properties[0]);
        binding.vBack.setOnClickListener(new FragmentClickListener(9, this));
        RecyclerView list = binding.vList;
        Q();
        list.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView adapterList = binding.vList;
        ChildNameChangedAction childNameChanged = new ChildNameChangedAction(this);
        UnbindItemClickAction unbindClicked = new UnbindItemClickAction(this);
        ContactSupportAction contactSupport = new ContactSupportAction(this);
        // The adapter is kept in a field so the state collector can reach it; C clears it again.
        adapterList.setAdapter(adapter = new SettingsAdapter(childNameChanged, unbindClicked, contactSupport));
        RecyclerView.ItemAnimator itemAnimator = binding.vList.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator;
        // Only a DefaultItemAnimator is adjusted; any other animator keeps its change animations.
        if (itemAnimator instanceof DefaultItemAnimator) {
            simpleItemAnimator = (DefaultItemAnimator) itemAnimator;
        } else {
            simpleItemAnimator = null;
        }
        if (simpleItemAnimator != null) {
            // Disable item change animation.
            simpleItemAnimator.mSupportsChangeAnimations = false;
        }
        binding.vLogout.setOnClickListener(new FormClickListener(9, this));
        FragmentViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.initialize();
        LifecycleRegistry lifecycle = viewLifecycleOwner.mLifecycleRegistry;
        // The state flow is bound to the view's lifecycle registry, not the fragment's, so
        // collection follows the view's lifetime.
        LifecycleFlow stateFlow = FlowExtKt.a(getViewModel().stateFlow, lifecycle);
        SettingsStateCollector collector = new SettingsStateCollector(this, null);
        CursorColumnUtil.launchIn(new CollectFlow(stateFlow, collector), LifecycleScopes.getLifecycleScope(this));
    }

    public SettingsFragment() {
        // The layout id passed here is inflated as this fragment's view.
        super(com.zalbetec.fyiparentapp.R.layout.fragment_settings);
        ParentFragmentProvider fragmentProvider = new ParentFragmentProvider(this);
        // One owner lazy is shared by the store, extras and factory providers, so all three
        // resolve the same owner, which is this fragment.
        Lazy ownerLazy = DbCursorUtil.lazy(3, new StoreOwnerProvider(fragmentProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        // The binding is built by ViewBinder from the fragment's view when first read.
        viewBindingProperty = CursorColumnUtil.viewBinding(this, new ViewBinder());
    }

    @Override
    public final void C() {
        adapter = null;
        G = true;
    }

    /**
     * The first call creates or fetches the view model from the owner's store; later calls return
     * the same instance.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }
}
