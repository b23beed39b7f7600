package com.zalbetec.fyiparentapp.presentation.screens.sharechildapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import app.binding.FragmentElroLiaAppBinding;

import b8.l_2;

import c8.i_2;
import c8.j_2;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.core.DialogView;

import s4.e0_2;

/**
 * Builds the share screen binding from the fragment's root view. All five views are required, and
 * a missing one throws instead of returning a partial binding.
 */
public final class ViewBindingFactory extends j_2 implements l_2 {
    public ViewBindingFactory() {
        super(1);
    }

    @Override
    public final Object m(Object obj) {
        p_2 fragment = (p_2) obj;
        i_2.f(fragment, "fragment");
        View view = fragment.R();
        // The lookups run in a fixed order: vBack, vContent, vDialog, vNext, vShare. id is updated
        // before each one, so it names the view that failed.
        int id = R.id.vBack;
        ImageView imageView = (ImageView) e0_2.e(view, R.id.vBack);
        if (imageView != null) {
            id = R.id.vContent;
            LinearLayout linearLayout = (LinearLayout) e0_2.e(view, R.id.vContent);
            if (linearLayout != null) {
                id = R.id.vDialog;
                DialogView dialogView = (DialogView) e0_2.e(view, R.id.vDialog);
                if (dialogView != null) {
                    id = R.id.vNext;
                    TextView textView = (TextView) e0_2.e(view, R.id.vNext);
                    if (textView != null) {
                        id = R.id.vShare;
                        TextView textView2 = (TextView) e0_2.e(view, R.id.vShare);
                        if (textView2 != null) {
                            return new FragmentElroLiaAppBinding(imageView, linearLayout, dialogView, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached on the first null only. For example, a layout with vBack and vContent but no
        // vDialog reports vDialog.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
