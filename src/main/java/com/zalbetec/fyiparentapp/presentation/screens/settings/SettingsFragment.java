/*
 * Shows the settings screen. onViewCreated wires window insets, the back and logout buttons, and a
 * RecyclerView whose SettingsAdapter gets three item actions. It then collects the
 * SettingsViewModel state while the view is at least STARTED and hands each state to
 * SettingsStateCollector. The binding is read through viewBindingProperty, keyed by the property
 * reference in delegatedProperties. The view model is created on first access through
 * viewModelLazy.
 */
package com.zalbetec.fyiparentapp.presentation.screens.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;


import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.zalbetec.fyiparentapp.databinding.FragmentSettingsBinding;
import app.dashboard.FragmentClickListener;
import app.dashboard.FormClickListener;
import app.ui.callbacks.InsetsPaddingListener;
import settings.ChildNameChangedAction;
import settings.ContactSupportAction;
import settings.HiltFragment;
import settings.SettingsAdapter;
import settings.SettingsStateCollector;
import settings.UnbindItemClickAction;

import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;




public final class SettingsFragment extends HiltFragment {
    /**
     * Holds one reference, to the viewBinding property; element 0 is the key passed every time
     * viewBindingProperty.getValue is called.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public SettingsAdapter adapter;
    public final ViewModelLazy viewModelLazy;
    public final LifecycleViewBindingProperty viewBindingProperty;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl viewBindingReference = new PropertyReference1Impl(SettingsFragment.class,
                "viewBinding", "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/FragmentSettingsBinding;", 0);
        properties[0] = viewBindingReference;
        delegatedProperties = properties;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
        LinearLayout content = ((FragmentSettingsBinding) this.viewBindingProperty.getValue(this, properties[0])).vContent;
        InsetsPaddingListener insetsListener = new InsetsPaddingListener(8);
        ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
        FragmentSettingsBinding binding = (FragmentSettingsBinding) this.viewBindingProperty.getValue(this, properties[0]);
        binding.vBack.setOnClickListener(new FragmentClickListener(9, this));
        RecyclerView list = binding.vList;
        // LinearLayoutManager built from just a context lays the list out vertically.
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Each action is built around this fragment. They are passed to the SettingsAdapter
        // constructor in this order, which its parameter order must match.
        ChildNameChangedAction childNameChanged = new ChildNameChangedAction(this);
        UnbindItemClickAction unbindClicked = new UnbindItemClickAction(this);
        ContactSupportAction contactSupport = new ContactSupportAction(this);
        // The adapter is kept in a field so the state collector can reach it; onDestroyView clears it again.
        binding.vList.setAdapter(adapter = new SettingsAdapter(childNameChanged, unbindClicked, contactSupport));
        RecyclerView.ItemAnimator itemAnimator = binding.vList.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator;
        // Only a DefaultItemAnimator is adjusted; a null animator or any other type keeps its
        // change animations.
        if (itemAnimator instanceof DefaultItemAnimator) {
            simpleItemAnimator = (DefaultItemAnimator) itemAnimator;
        } else {
            simpleItemAnimator = null;
        }
        if (simpleItemAnimator != null) {
            // Disable item change animation.
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        binding.vLogout.setOnClickListener(new FormClickListener(9, this));
        // flowWithLifecycle bounds collection to the view lifecycle. State is collected only while
        // that lifecycle is at least STARTED, and collection restarts each time it returns to
        // STARTED.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        Flow stateFlow = FlowExtKt.flowWithLifecycle(getViewModel().state, lifecycle, Lifecycle.State.STARTED);
        SettingsStateCollector collector = new SettingsStateCollector(this, null);
        // onEach passes every state to the collector. launchIn starts the chain in the fragment's
        // own lifecycleScope.
        FlowKt.launchIn(FlowKt.onEach(stateFlow, collector), LifecycleOwnerKt.getLifecycleScope(this));
    }

    public SettingsFragment() {
        // The layout resource goes to HiltFragment. The lazy view model and the binding delegate
        // are set up here, before any view exists.
        super(com.zalbetec.fyiparentapp.R.layout.fragment_settings);
        // The owner of the view model is this fragment: its store, extras and factory.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class), () -> getViewModelStore(),
                () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
        viewBindingProperty = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new ViewBinder());
    }

    @Override
    public final void onDestroyView() {
        // Clearing the field first leaves no adapter on the fragment once its view is destroyed;
        // the next onViewCreated builds a new one.
        adapter = null;
        super.onDestroyView();
    }

    public final SettingsViewModel getViewModel() {
        // The first call creates the SettingsViewModel from the store, extras and factory given in
        // the constructor; later calls return that same instance.
        return (SettingsViewModel) viewModelLazy.getValue();
    }
}
