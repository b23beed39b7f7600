/*
 * Fragment for the pin-codes layout, with a back control, a pin input field, a bind control and a
 * progress view. The view model is created lazily against the fragment itself. The binding is
 * built on demand by BindingFactory and tied to the view lifecycle. onViewCreated wires insets,
 * click listeners and a text watcher, then collects the view model's state while the view
 * lifecycle is at least started.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrpincodes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import binding.QrPinCodesBinding;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.ui.callbacks.InsetsPaddingListener;

import com.zalbetec.fyiparentapp.R;

import app.dashboard.FormClickListener;
import app.dashboard.FragmentClickListener;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import pincodes.PinTextWatcher;
import pincodes.QrPinCodesFragmentBase;
import pincodes.QrPinCodesStateObserver;

import kotlin.reflect.KProperty;

import androidx.core.view.ViewCompat;

public final class QrPinCodesFragment extends QrPinCodesFragmentBase {
    /**
     * Property reference for viewBinding, passed to getValue each time the binding is read.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final ViewModelLazy viewModelLazy;
    public final LifecycleViewBindingProperty viewBinding;

    public final QrPinCodesViewModel getViewModel() {
        // The first call creates or fetches the view model from the fragment's store; later calls
        // return the cached instance.
        return ((QrPinCodesViewModel) this.viewModelLazy.getValue());
    }

    static {
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(QrPinCodesFragment.class, "viewBinding", "getViewBinding()Lbinding/QrPinCodesBinding;", 0));
        delegatedProperties = properties;
    }

    public QrPinCodesFragment() {
        super(R.layout.fragment_qr_pin_codes);
        // The fragment is the owner: its store, its creation extras (with the arguments) and its factory.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QrPinCodesViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras,
                this::getDefaultViewModelProviderFactory);
        // The binding can be read only while the view exists, because BindingFactory calls
        // requireView.
        this.viewBinding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Window insets are applied to vContent, not to the root.
        ViewCompat.setOnApplyWindowInsetsListener(((QrPinCodesBinding) this.viewBinding.getValue(this, delegatedProperties[0])).vContent, new InsetsPaddingListener(6));
        QrPinCodesBinding binding = (QrPinCodesBinding) this.viewBinding.getValue(this, delegatedProperties[0]);
        // The listener receives this fragment, so click handling can reach its view model and
        // navigation.
        binding.vBack.setOnClickListener(new FragmentClickListener(5, this));
        TextView vChildBindPin = binding.vChildBindPin;
        Intrinsics.checkNotNullExpressionValue(vChildBindPin, "vChildBindPin");
        // Every edit of the child pin field reaches PinTextWatcher.
        vChildBindPin.addTextChangedListener(new PinTextWatcher(this));
        // Bind clicks go to FormClickListener with this fragment.
        binding.vBind.setOnClickListener(new FormClickListener(6, this));
        // flowWithLifecycle on the view lifecycle pauses collection below STARTED and resumes it
        // on return, so each state reaches QrPinCodesStateObserver only while the views are
        // started. The job runs in the fragment's lifecycleScope.
        FlowKt.launchIn(FlowKt.onEach(FlowExtKt.flowWithLifecycle(getViewModel().state, getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED), new QrPinCodesStateObserver(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
    }
}
