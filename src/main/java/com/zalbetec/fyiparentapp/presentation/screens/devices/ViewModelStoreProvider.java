/*
 * Supplies the ViewModelStore for the lazy view model lookup, so the view model is kept in the
 * shared owner's store.
 */
package com.zalbetec.fyiparentapp.presentation.screens.devices;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

   public final Lazy ownerLazy;


   public ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
      // Reading ownerLazy here resolves the owner on first use; later calls return the same
      // owner's store.
      return owner.getViewModelStore();
   }
}
