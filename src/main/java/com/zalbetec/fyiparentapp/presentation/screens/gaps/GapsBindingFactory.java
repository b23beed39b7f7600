/*
 * Builds the gaps screen's view binding from a fragment's created view by looking up six required
 * child views by ID in a fixed order and wrapping them with the root view. The lookups nest, so
 * the first missing view ends the chain and becomes the ID reported in the error.
 */
package com.zalbetec.fyiparentapp.presentation.screens.gaps;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.databinding.FragmentGapsBinding;
import com.zalbetec.fyiparentapp.presentation.core.DialogView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GapsBindingFactory extends Lambda<FragmentGapsBinding> implements Function1<Fragment, FragmentGapsBinding> {

   public GapsBindingFactory() {
      super(1);
   }

   @Override
   public final FragmentGapsBinding invoke(Fragment fragment) {
      // requireView throws when the fragment has no view, so this may only run while the
      // fragment's view exists.
      View view = fragment.requireView();
      // id is set to each ID just before its lookup, so on failure it names the first missing
      // view; for example, with vInfo absent, the chain exits with id equal to R.id.vInfo.
      int id = R.id.vBack;
      ImageView vBack = ViewBindings.findChildViewById(view, R.id.vBack);
      if (vBack != null) {
         id = R.id.vContent;
         LinearLayout vContent = ViewBindings.findChildViewById(view, R.id.vContent);
         if (vContent != null) {
            id = R.id.vDialog;
            DialogView vDialog = ViewBindings.findChildViewById(view, R.id.vDialog);
            if (vDialog != null) {
               id = R.id.vInfo;
               ImageView vInfo = ViewBindings.findChildViewById(view, R.id.vInfo);
               if (vInfo != null) {
                  id = R.id.vList;
                  RecyclerView vList = ViewBindings.findChildViewById(view, R.id.vList);
                  if (vList != null) {
                     id = R.id.vProgress;
                     FrameLayout vProgress = ViewBindings.findChildViewById(view, R.id.vProgress);
                     if (vProgress != null) {
                        // The cast requires the layout's top view to be a FrameLayout; any other
                        // root type throws ClassCastException here.
                        FrameLayout root = (FrameLayout)view;
                        return new FragmentGapsBinding(root, vBack, vContent, vDialog, vInfo, vList, vProgress);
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
