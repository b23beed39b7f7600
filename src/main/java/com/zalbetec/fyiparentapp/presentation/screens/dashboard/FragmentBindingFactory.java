/*
 * Builds the FragmentDashboardBinding from a fragment's root view by looking up eight child views
 * by ID in a fixed order. Each lookup is nested inside the one before, so the binding is created
 * only when every view is found. Otherwise control falls through to a single exception that names
 * the first missing ID. The fragment's view must exist when this runs, and its root must be a
 * FrameLayout.
 */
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

      public final class FragmentBindingFactory extends Lambda implements Function1 {

          public FragmentBindingFactory() {
              super(1);
          }

          @Override
          public final Object invoke(Object obj) {
              // Function1 passes the argument as Object, so anything other than a Fragment fails
              // this cast with a ClassCastException before the null check runs.
              Fragment fragment = (Fragment) obj;
              Intrinsics.checkNotNullParameter(fragment, "fragment");
              // requireView throws IllegalStateException when the fragment has no view, so the
              // binding cannot be made before the view is created or after it is destroyed.
              View view = fragment.requireView();
              // id always holds the ID being checked. Lookups stop at the first one missing, and
              // that ID is named in the exception below.
              int id = R.id.vBack;
              // The lookup searches the root's children. A view of the wrong type fails the
              // assignment with a ClassCastException rather than the missing-view error.
              ImageView vBack = ViewBindings.findChildViewById(view, id);
              if (vBack != null) {
                  id = R.id.vContent;
                  LinearLayout vContent = ViewBindings.findChildViewById(view, id);
                  if (vContent != null) {
                      id = R.id.vDaily;
                      TextView vDaily = ViewBindings.findChildViewById(view, id);
                      if (vDaily != null) {
                          id = R.id.vList;
                          RecyclerView vList = ViewBindings.findChildViewById(view, id);
                          if (vList != null) {
                              id = R.id.vMonthly;
                              TextView vMonthly = ViewBindings.findChildViewById(view, id);
                              if (vMonthly != null) {
                                  id = R.id.vName;
                                  TextView vName = ViewBindings.findChildViewById(view, id);
                                  if (vName != null) {
                                      id = R.id.vProgress;
                                      FrameLayout vProgress = ViewBindings.findChildViewById(view, id);
                                      if (vProgress != null) {
                                          id = R.id.vWeekly;
                                          TextView vWeekly = ViewBindings.findChildViewById(view, id);
                                          if (vWeekly != null) {
                                              // The root is cast without a check, so a layout
                                              // whose root is not a FrameLayout throws a
                                              // ClassCastException here.
                                              FrameLayout root = (FrameLayout) view;
                                              return new FragmentDashboardBinding(root, vBack, vContent, vDaily, vList, vMonthly, vName, vProgress, vWeekly);
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
              // Reached only when some lookup returned null. For example, if vList is absent, id
              // still holds R.id.vList and the message names that resource.
              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
          }
      }
