/*
 * Builds the QR scanner screen binding from a fragment's view. It looks up four required children
 * in order: vBack, vPreview, vTorch and vTorchContainer. It wraps them with the root LinearLayout
 * in a QrScannerBinding. A missing child stops the chain, and an exception names its id.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrscanner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import binding.QrScannerBinding;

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
        // requireView throws if the fragment has no view, so the binding can only be built while
        // one exists.
        View view = fragment.requireView();
        // id follows the view being looked up, so the error names the first missing one. For
        // example, if vTorch is absent, R.id.vTorch is reported and vTorchContainer is never
        // checked.
        int id = R.id.vBack;
        ImageView vBack = ViewBindings.findChildViewById(view, R.id.vBack);
        if (vBack != null) {
            id = R.id.vPreview;
            PreviewView vPreview = ViewBindings.findChildViewById(view, R.id.vPreview);
            if (vPreview != null) {
                id = R.id.vTorch;
                ImageView vTorch = ViewBindings.findChildViewById(view, R.id.vTorch);
                if (vTorch != null) {
                    id = R.id.vTorchContainer;
                    FrameLayout vTorchContainer = ViewBindings.findChildViewById(view, R.id.vTorchContainer);
                    if (vTorchContainer != null) {
                        // The cast assumes the layout's root view is a LinearLayout.
                        return new QrScannerBinding((LinearLayout) view, vBack, vPreview, vTorch, vTorchContainer);
                    }
                }
            }
        }
        // Reached only when a nested lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public BindingFactory() {
        // Arity 1: the fragment is the single argument.
        super(1);
    }
}
