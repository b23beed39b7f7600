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
        Fragment fragment = (Fragment) obj;
        View view = fragment.requireView();
        // i is updated before each lookup. On failure it names the first missing view, in the
        // order vBack, vContent, vDaily, vList, vMonthly, vName, vProgress, vWeekly.
        int i = R.id.vBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.vBack);
        if (imageView != null) {
            i = R.id.vContent;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vContent);
            if (linearLayout != null) {
                i = R.id.vDaily;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.vDaily);
                if (textView != null) {
                    i = R.id.vList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.vList);
                    if (recyclerView != null) {
                        i = R.id.vMonthly;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.vMonthly);
                        if (textView2 != null) {
                            i = R.id.vName;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.vName);
                            if (textView3 != null) {
                                i = R.id.vProgress;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.vProgress);
                                if (frameLayout != null) {
                                    i = R.id.vWeekly;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.vWeekly);
                                    if (textView4 != null) {
                                        FrameLayout frameLayout2 = (FrameLayout) view;

                                        // All eight views must be present. They are passed to the
                                        // binding in the same order they were looked up.
                                        return new FragmentIssuesBinding(frameLayout2, imageView, linearLayout, textView, recyclerView, textView2, textView3, frameLayout, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if i is not a known resource ID.
        String resName = view.getResources().getResourceName(i);

        // A missing view is reported with its full resource name, for example "...:id/vWeekly",
        // not just the number.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public BindingFactory() {
        super(1);
    }
}
