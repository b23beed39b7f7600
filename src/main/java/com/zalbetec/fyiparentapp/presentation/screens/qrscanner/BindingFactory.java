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

/**
 * Builds QrScannerBinding from the fragment's root view. It may run only after the view exists.
 */
public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View viewRequireView = fragment.requireView();
        // id always holds the view being looked up, so the exception names the first missing
        // child.
        int id = R.id.vBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewRequireView, R.id.vBack);
        if (imageView != null) {
            id = R.id.vPreview;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(viewRequireView, R.id.vPreview);
            if (previewView != null) {
                id = R.id.vTorch;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewRequireView, R.id.vTorch);
                if (imageView2 != null) {
                    id = R.id.vTorchContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewRequireView, R.id.vTorchContainer);
                    if (frameLayout != null) {
                        // The root view must be a LinearLayout; any other root type throws
                        // ClassCastException here, not the missing-view error.
                        return new QrScannerBinding((LinearLayout) viewRequireView, imageView, previewView, imageView2, frameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewRequireView.getResources().getResourceName(id)));
    }

    public BindingFactory() {
        super(1);
    }
}
