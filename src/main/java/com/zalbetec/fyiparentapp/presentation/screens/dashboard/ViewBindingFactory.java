/*
 * Creates the TimeGridBinding for DashboardClockView by binding the view group it is given. The
 * lazy delegate in getViewBinding calls it with the clock view itself on first access.
 */
package com.zalbetec.fyiparentapp.presentation.screens.dashboard;

import android.view.ViewGroup;

import app.binding.TimeGridBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

      public final class ViewBindingFactory extends Lambda implements Function1 {

          public ViewBindingFactory() {
              super(1);
          }

          @Override
          public final Object invoke(Object obj) {
              // Function1 passes the argument as Object, so anything other than a ViewGroup fails
              // this cast before the null check runs.
              ViewGroup viewGroup = (ViewGroup) obj;
              Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
              return TimeGridBinding.bind(viewGroup);
          }
      }
