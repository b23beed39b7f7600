/*
 * Builds a FragmentElroLiaAppBinding from a fragment's current view by finding five child views by
 * ID, checked in a fixed order. Before each lookup, id is set to the ID being searched, so when a
 * view is missing, the thrown message names that view's resource.
 */
package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.FragmentElroLiaAppBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.core.DialogView;

import androidx.viewbinding.ViewBindings;

public final class ViewBindingFactory extends Lambda implements Function1 {
    public ViewBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so a binding can
        // only be built while the view exists.
        View view = fragment.requireView();
        // Example: if vBack and vContent are found but vDialog is not, id is R.id.vDialog when the
        // nested checks fall through, and that name goes into the exception.
        int id = R.id.vBack;
        ImageView vBack = ViewBindings.findChildViewById(view, R.id.vBack);
        if (vBack != null) {
            id = R.id.vContent;
            LinearLayout vContent = ViewBindings.findChildViewById(view, R.id.vContent);
            if (vContent != null) {
                id = R.id.vDialog;
                DialogView vDialog = ViewBindings.findChildViewById(view, R.id.vDialog);
                if (vDialog != null) {
                    id = R.id.vNext;
                    TextView vNext = ViewBindings.findChildViewById(view, R.id.vNext);
                    if (vNext != null) {
                        id = R.id.vShare;
                        TextView vShare = ViewBindings.findChildViewById(view, R.id.vShare);
                        if (vShare != null) {
                            return new FragmentElroLiaAppBinding(vBack, vContent, vDialog, vNext, vShare);
                        }
                    }
                }
            }
        }
        // Reached on the first missing view only; later IDs are never searched, so just one absent
        // view is reported even if several are missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
