package com.zalbetec.fyiparentapp.presentation.screens.intro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.FragmentIntroBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.zalbetec.fyiparentapp.R;

import androidx.viewbinding.ViewBindings;

// Binds the views of the intro layout, failing when a required view is missing
public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // id always holds the ID being looked up, so on failure it names the first view missing,
        // checked in the order vContent, vCreateAccount, vLogIn.
        Fragment fragment = (Fragment) obj;
        View view = fragment.requireView();
        int id = R.id.vContent;
        LinearLayout vContent = ViewBindings.findChildViewById(view, R.id.vContent);
        if (vContent != null) {
            id = R.id.vCreateAccount;
            TextView vCreateAccount = ViewBindings.findChildViewById(view, R.id.vCreateAccount);
            if (vCreateAccount != null) {
                id = R.id.vLogIn;
                TextView vLogIn = ViewBindings.findChildViewById(view, R.id.vLogIn);
                if (vLogIn != null) {
                    ScrollView root = (ScrollView) view;

                    return new FragmentIntroBinding(root, vContent, vCreateAccount, vLogIn);
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource ID.
        String resName = view.getResources().getResourceName(id);

        // A missing view is reported with its full resource name, for example "...:id/vLogIn", not
        // just the number.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public BindingFactory() {
        super(1);
    }
}
