package com.zalbetec.fyiparentapp.presentation.core;

import android.view.ViewGroup;

import app.binding.DialogButtonsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the dialog binding from the view group handed over by the lazy delegate. A null view
 * group is rejected.
 */
public final class BindingFactory extends Lambda<DialogButtonsBinding> implements Function1<ViewGroup, DialogButtonsBinding> {

    public BindingFactory() {
        super(1);
    }

    @Override
    public final DialogButtonsBinding invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return DialogButtonsBinding.bind(viewGroup);
    }
}
