package com.zalbetec.fyiparentapp.presentation.screens.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbetec.fyiparentapp.R;
import app.binding.FragmentDashboardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

      /**
       * Builds the dashboard binding by looking up each required child of the fragment's view by
       * ID.
       */
      public final class FragmentBindingFactory extends Lambda implements Function1 {

          public FragmentBindingFactory() {
              super(1);
          }

          @Override
          public final Object invoke(Object obj) {
              Fragment fragment = (Fragment) obj;
              Intrinsics.checkNotNullParameter(fragment, "fragment");
              // Throws if the fragment has no view yet, so the binding can only be made after the
              // view is created.
              View requireView = fragment.requireView();
              // i always holds the ID being checked. Lookups stop at the first one missing, and
              // that ID is named in the exception below.
              int i = R.id.vBack;
              ImageView imageView = (ImageView) ViewBindings.findChildViewById(requireView, i);
              if (imageView != null) {
                  i = R.id.vContent;
                  LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(requireView, i);
                  if (linearLayout != null) {
                      i = R.id.vDaily;
                      TextView textView = (TextView) ViewBindings.findChildViewById(requireView, i);
                      if (textView != null) {
                          i = R.id.vList;
                          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(requireView, i);
                          if (recyclerView != null) {
                              i = R.id.vMonthly;
                              TextView textView2 = (TextView) ViewBindings.findChildViewById(requireView, i);
                              if (textView2 != null) {
                                  i = R.id.vName;
                                  TextView textView3 = (TextView) ViewBindings.findChildViewById(requireView, i);
                                  if (textView3 != null) {
                                      i = R.id.vProgress;
                                      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(requireView, i);
                                      if (frameLayout != null) {
                                          i = R.id.vWeekly;
                                          TextView textView4 = (TextView) ViewBindings.findChildViewById(requireView, i);
                                          if (textView4 != null) {
                                              // The root must be a FrameLayout or this cast
                                              // throws.
                                              FrameLayout rootLayout = (FrameLayout) requireView;
                                              // Arguments are passed in the same ID order as the
                                              // checks above.
                                              return new FragmentDashboardBinding(rootLayout, imageView, linearLayout, textView, recyclerView, textView2, textView3, frameLayout, textView4);
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
              // Reached only when a lookup returned null. The message gives the resource name of
              // that ID.
              throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(i)));
          }
      }
