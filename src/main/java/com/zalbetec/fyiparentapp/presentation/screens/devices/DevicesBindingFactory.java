/*
 * Builds the devices screen's view binding from a fragment's created view by looking up six
 * required child views by ID in a fixed order and wrapping them with the root view. The lookups
 * nest, so the first missing view ends the chain and becomes the ID named in the error.
 */
package com.zalbetec.fyiparentapp.presentation.screens.devices;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.databinding.FragmentDevicesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DevicesBindingFactory extends Lambda<FragmentDevicesBinding> implements Function1<Fragment, FragmentDevicesBinding> {

   public DevicesBindingFactory() {
      super(1);
   }

   @Override
   public final FragmentDevicesBinding invoke(Fragment fragment) {
      // requireView throws when the fragment has no view, so this may only run while the
      // fragment's view exists.
      View view = fragment.requireView();
      // id is set to each ID just before its lookup, so on failure it names the first view that
      // was missing; for example, with vEmpty absent, the chain exits with id equal to
      // R.id.vEmpty.
      int id = R.id.vAdd;
      TextView vAdd = ViewBindings.findChildViewById(view, R.id.vAdd);
      if (vAdd != null) {
         id = R.id.vContent;
         LinearLayout vContent = ViewBindings.findChildViewById(view, R.id.vContent);
         if (vContent != null) {
            id = R.id.vEmpty;
            LinearLayout vEmpty = ViewBindings.findChildViewById(view, R.id.vEmpty);
            if (vEmpty != null) {
               id = R.id.vList;
               RecyclerView vList = ViewBindings.findChildViewById(view, R.id.vList);
               if (vList != null) {
                  id = R.id.vProgress;
                  FrameLayout vProgress = ViewBindings.findChildViewById(view, R.id.vProgress);
                  if (vProgress != null) {
                     id = R.id.vSettings;
                     ImageView vSettings = ViewBindings.findChildViewById(view, R.id.vSettings);
                     if (vSettings != null) {
                        // The cast requires the layout's top view to be a FrameLayout; any other
                        // root type throws ClassCastException here.
                        FrameLayout root = (FrameLayout)view;
                        return new FragmentDevicesBinding(root, vAdd, vContent, vEmpty, vList, vProgress, vSettings);
                     }
                  }
               }
            }
         }
      }

      // Reached only after one lookup returned null; the full resource name of that ID is appended
      // to the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }
}
