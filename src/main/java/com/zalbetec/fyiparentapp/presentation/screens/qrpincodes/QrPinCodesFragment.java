package com.zalbetec.fyiparentapp.presentation.screens.qrpincodes;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.ViewModelLazy;

import binding.QrPinCodesBinding;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.ui.callbacks.InsetsPaddingListener;

import com.zalbetec.fyiparentapp.R;

import core.Lazy;

import app.dashboard.FormClickListener;
import app.dashboard.FragmentClickListener;

import extensions.CursorColumnUtil;

import flow.CollectFlow;

import helpers.DbCursorUtil;

import internal.Intrinsics;
import internal.PropertyReference1Impl;
import internal.Reflection;

import pincodes.PinCodeTextWatcher;
import pincodes.PinCodesBaseFragment;
import pincodes.PinCodesStateCollector;

import reflect.KProperty;

import app.encoding.LifecycleScopes;

import view.ViewCompat;

/**
 * Screen for entering the pin codes. The view model is created on first use through the shared
 * store, extras and factory producers, and the binding is read from the fragment's view.
 */
public final class QrPinCodesFragment extends PinCodesBaseFragment {
    /**
     * Property reference passed to viewBinding.getValue; index 0 is the only entry and stands for
     * the binding.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final ViewModelLazy viewModelLazy;
    public final LifecycleViewBindingProperty viewBinding;

    /**
     * The first call resolves the view model from the owner's store; later calls return that same
     * instance.
     */
    public final QrPinCodesViewModel getViewModel() {
        return ((QrPinCodesViewModel) this.viewModelLazy.getValue());
    }

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Reflection.property1(new PropertyReference1Impl(QrPinCodesFragment.class, "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/FragmentQrPinCodesBinding;"));
        $$delegatedProperties = kPropertyArr;
    }

    public QrPinCodesFragment() {
        super(R.layout.fragment_qr_pin_codes);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // one shared owner lookup for the store, extras and factory producers
        Lazy ownerLazy = DbCursorUtil.lazy(3, new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QrPinCodesViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy));
        this.viewBinding = CursorColumnUtil.viewBinding(this, new BindingFactory());
    }

    @Override
    public final void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewCompat.setOnApplyWindowInsetsListener(((QrPinCodesBinding) this.viewBinding.getValue(this, $$delegatedProperties[0])).vContent, new InsetsPaddingListener(6));
        QrPinCodesBinding viewBinding = (QrPinCodesBinding) this.viewBinding.getValue(this, $$delegatedProperties[0]);
        viewBinding.vBack.setOnClickListener(new FragmentClickListener(5, this));
        TextView vChildBindPin = viewBinding.vChildBindPin;
        Intrinsics.checkNotNullExpressionValue(vChildBindPin, "vChildBindPin");
        // Every edit of the child pin field reaches PinCodeTextWatcher.
        vChildBindPin.addTextChangedListener(new PinCodeTextWatcher(this));
        viewBinding.vBind.setOnClickListener(new FormClickListener(6, this));
        // State is collected only while the view lifecycle is at least STARTED, so updates never
        // reach the views while they are hidden.
        CursorColumnUtil.launchIn(new CollectFlow(FlowExtKt.flowWithLifecycle(getViewModel().state, getViewLifecycleOwner().getLifecycle()), new PinCodesStateCollector(this, null)), LifecycleScopes.getLifecycleScope(this));
    }
}
