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

/**
 * Builds QrPinCodesBinding from the fragment's root view. It may run only after the view exists,
 * since requireView throws otherwise.
 */
public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View viewRequireView = fragment.requireView();
        // id always holds the view being looked up, so a failure reports the first child that is
        // missing.
        int id = R.id.vBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewRequireView, R.id.vBack);
        if (imageView != null) {
            id = R.id.vBind;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewRequireView, R.id.vBind);
            if (textView != null) {
                id = R.id.vChildBindPin;
                EditText editText = (EditText) ViewBindings.findChildViewById(viewRequireView, R.id.vChildBindPin);
                if (editText != null) {
                    id = R.id.vContent;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewRequireView, R.id.vContent);
                    if (linearLayout != null) {
                        id = R.id.vParentPin;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewRequireView, R.id.vParentPin);
                        if (textView2 != null) {
                            id = R.id.vProgress;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewRequireView, R.id.vProgress);
                            if (frameLayout2 != null) {
                                FrameLayout frameLayout = (FrameLayout) viewRequireView;
                                return new QrPinCodesBinding(frameLayout, imageView, textView, editText, linearLayout, textView2, frameLayout2);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent; the message carries that child's resource
        // name, not its raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(viewRequireView.getResources().getResourceName(id)));
    }

    public BindingFactory() {
        super(1);
    }
}
