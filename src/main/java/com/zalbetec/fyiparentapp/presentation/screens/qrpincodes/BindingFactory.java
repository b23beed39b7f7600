/*
 * Builds the pin-codes screen binding from a fragment's view. It looks up six required children in
 * a fixed order: vBack, vBind, vChildBindPin, vContent, vParentPin and vProgress. Once all are
 * found, it wraps them with the root FrameLayout in a QrPinCodesBinding. The first lookup that
 * returns null ends the chain, and an exception names that view's resource id.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrpincodes;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import binding.QrPinCodesBinding;

import com.zalbetec.fyiparentapp.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws when the fragment has no view, so this may only run while a view
        // exists.
        View view = fragment.requireView();
        // id is set before each lookup, so on failure it holds the id of the missing view. For
        // example, if vChildBindPin is absent, the message names R.id.vChildBindPin and the later
        // lookups never run.
        int id = R.id.vBack;
        ImageView vBack = ViewBindings.findChildViewById(view, R.id.vBack);
        if (vBack != null) {
            id = R.id.vBind;
            TextView vBind = ViewBindings.findChildViewById(view, R.id.vBind);
            if (vBind != null) {
                id = R.id.vChildBindPin;
                EditText vChildBindPin = ViewBindings.findChildViewById(view, R.id.vChildBindPin);
                if (vChildBindPin != null) {
                    id = R.id.vContent;
                    LinearLayout vContent = ViewBindings.findChildViewById(view, R.id.vContent);
                    if (vContent != null) {
                        id = R.id.vParentPin;
                        TextView vParentPin = ViewBindings.findChildViewById(view, R.id.vParentPin);
                        if (vParentPin != null) {
                            id = R.id.vProgress;
                            FrameLayout vProgress = ViewBindings.findChildViewById(view, R.id.vProgress);
                            if (vProgress != null) {
                                // The cast assumes the layout's root view is a FrameLayout.
                                FrameLayout root = (FrameLayout) view;
                                return new QrPinCodesBinding(root, vBack, vBind, vChildBindPin, vContent, vParentPin, vProgress);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public BindingFactory() {
        // Arity 1: the fragment is this function's single argument.
        super(1);
    }
}
