package com.zalbetec.fyiparentapp.presentation.core;

import android.view.ViewGroup;

import databinding.ViewDialogBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the dialog binding from the view group handed over by the lazy delegate. A null view
 * group is rejected.
 */
public final class BindingFactory extends Lambda<ViewDialogBinding> implements Function1<ViewGroup, ViewDialogBinding> {

    public BindingFactory() {
        super(1);
    }

    @Override
    public final ViewDialogBinding invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return ViewDialogBinding.bind(viewGroup);
    }
}
