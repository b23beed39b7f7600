/*
 * Builds the FragmentSettingsBinding for SettingsFragment from the fragment's root view by looking
 * up seven children by id. It throws when any child is absent. invoke is called with the fragment
 * and needs its view to exist, since requireView throws otherwise.
 */
package com.zalbetec.fyiparentapp.presentation.screens.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zalbetec.fyiparentapp.databinding.FragmentSettingsBinding;
import com.zalbetec.fyiparentapp.presentation.core.DialogView;

import androidx.viewbinding.ViewBindings;

public final class ViewBinder extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        // id always holds the id being looked up, so when a lookup returns null the message below
        // names exactly that view.
        int id = com.zalbetec.fyiparentapp.R.id.vBack;
        ImageView back = ViewBindings.findChildViewById(view, com.zalbetec.fyiparentapp.R.id.vBack);
        // The checks are nested in lookup order and stop at the first missing view. For example,
        // with vBack present but vContent absent, id is vContent and no later view is searched.
        if (back != null) {
            id = com.zalbetec.fyiparentapp.R.id.vContent;
            LinearLayout content = ViewBindings.findChildViewById(view,
                    com.zalbetec.fyiparentapp.R.id.vContent);
            if (content != null) {
                id = com.zalbetec.fyiparentapp.R.id.vDialog;
                DialogView dialog = ViewBindings.findChildViewById(view,
                        com.zalbetec.fyiparentapp.R.id.vDialog);
                if (dialog != null) {
                    id = com.zalbetec.fyiparentapp.R.id.vEmpty;
                    LinearLayout empty = ViewBindings.findChildViewById(view,
                            com.zalbetec.fyiparentapp.R.id.vEmpty);
                    if (empty != null) {
                        id = com.zalbetec.fyiparentapp.R.id.vList;
                        RecyclerView list = ViewBindings.findChildViewById(view,
                                com.zalbetec.fyiparentapp.R.id.vList);
                        if (list != null) {
                            id = com.zalbetec.fyiparentapp.R.id.vLogout;
                            TextView logout = ViewBindings.findChildViewById(view,
                                    com.zalbetec.fyiparentapp.R.id.vLogout);
                            if (logout != null) {
                                id = com.zalbetec.fyiparentapp.R.id.vProgress;
                                FrameLayout progress = ViewBindings.findChildViewById(view,
                                        com.zalbetec.fyiparentapp.R.id.vProgress);
                                if (progress != null) {
                                    // The root view must be a FrameLayout.
                                    FrameLayout root = (FrameLayout) view;
                                    // The arguments follow the order root, back, content, dialog,
                                    // empty, list, logout, progress, which the
                                    // FragmentSettingsBinding constructor must match.
                                    return new FragmentSettingsBinding(root, back, content, dialog, empty, list, logout,
                                            progress);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message; it throws
        // Resources.NotFoundException if the id has no resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // Reached only after some lookup failed, so a partially filled binding is never returned.
        throw new NullPointerException(message);
    }

    public ViewBinder() {
        super(1);
    }
}
