/*
 * Adapts the fragment-returning function into one returning a ViewModelStoreOwner, so it can serve
 * as the initializer of the shared owner lazy.
 */
package com.zalbetec.fyiparentapp.presentation.screens.devices;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

   public final Function0<?> provider;


   public ViewModelStoreOwnerProvider(FragmentOwnerProvider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      // The cast throws ClassCastException if the wrapped function returns anything that is not a
      // ViewModelStoreOwner.
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
