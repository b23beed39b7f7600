/*
 * Builds FragmentIssuesBinding from a fragment's root view by looking up eight child views by ID.
 * Each lookup runs only if the one before it succeeded. The binding is returned only when all
 * eight are found; the first miss ends the chain with a NullPointerException carrying that view's
 * resource name.
 */
package com.zalbetec.fyiparentapp.presentation.screens.issues;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentIssuesBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.zalbetec.fyiparentapp.R;

import androidx.viewbinding.ViewBindings;

// Binds the views of the issues layout, failing when a required view is missing
public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Fragment; anything else throws ClassCastException before any
        // lookup.
        Fragment fragment = (Fragment) obj;
        // requireView() throws IllegalStateException when the fragment has no view, so this must
        // run after the view is created and before it is destroyed.
        View view = fragment.requireView();
        // id is updated before each lookup. On failure it names the first missing view, in the
        // order vBack, vContent, vDaily, vList, vMonthly, vName, vProgress, vWeekly.
        int id = R.id.vBack;
        // findChildViewById is generic, so a view of the wrong type under this ID throws
        // ClassCastException here instead of reaching the missing-view branch.
        ImageView vBack = ViewBindings.findChildViewById(view, R.id.vBack);
        if (vBack != null) {
            id = R.id.vContent;
            LinearLayout vContent = ViewBindings.findChildViewById(view, R.id.vContent);
            if (vContent != null) {
                id = R.id.vDaily;
                TextView vDaily = ViewBindings.findChildViewById(view, R.id.vDaily);
                if (vDaily != null) {
                    id = R.id.vList;
                    RecyclerView vList = ViewBindings.findChildViewById(view, R.id.vList);
                    if (vList != null) {
                        id = R.id.vMonthly;
                        TextView vMonthly = ViewBindings.findChildViewById(view, R.id.vMonthly);
                        if (vMonthly != null) {
                            id = R.id.vName;
                            TextView vName = ViewBindings.findChildViewById(view, R.id.vName);
                            if (vName != null) {
                                id = R.id.vProgress;
                                FrameLayout vProgress = ViewBindings.findChildViewById(view, R.id.vProgress);
                                if (vProgress != null) {
                                    id = R.id.vWeekly;
                                    TextView vWeekly = ViewBindings.findChildViewById(view, R.id.vWeekly);
                                    if (vWeekly != null) {
                                        // The root is cast only after all eight lookups succeed. A
                                        // root that is not a FrameLayout throws
                                        // ClassCastException, not the missing-view error.
                                        FrameLayout root = (FrameLayout) view;

                                        // Arguments follow the binding constructor: the root
                                        // first, then the eight views in lookup order.
                                        return new FragmentIssuesBinding(root, vBack, vContent, vDaily, vList, vMonthly, vName, vProgress, vWeekly);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource ID.
        String resName = view.getResources().getResourceName(id);

        // Example: if vBack, vContent and vDaily exist but vList does not, id holds R.id.vList
        // here, the message ends with vList's resource name, and vMonthly through vWeekly are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public BindingFactory() {
        // Arity 1 matches the single Fragment argument that invoke receives.
        super(1);
    }
}
