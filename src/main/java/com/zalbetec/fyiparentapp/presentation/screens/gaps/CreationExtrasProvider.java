/*
 * Supplies the creation extras for the lazy view model lookup, taking them from the shared owner
 * lazy on each call.
 */
package com.zalbetec.fyiparentapp.presentation.screens.gaps;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

   public final Lazy ownerLazy;


   public CreationExtrasProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final CreationExtras invoke() {
      // getValue resolves the owner once and reuses it, so every provider given the same lazy
      // works from one owner.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      // An owner lacking HasDefaultViewModelProviderFactory, or returning null extras, yields
      // CreationExtras.Empty, so the result is never null.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
