/*
 * Shows the devices list screen: it lazily gets a DevicesViewModel kept in this fragment's own
 * store, builds its view binding through a delegate tied to the view lifecycle, and on view
 * creation wires the list, adapter and click handlers. While the fragment is started, a coroutine
 * job is stored on the view model, launched in onStart and cancelled in onStop. The view model's
 * state flow is collected only while the view lifecycle is at least STARTED, with each emission
 * going to DevicesStateCollector.
 */
package com.zalbetec.fyiparentapp.presentation.screens.devices;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import app.dashboard.FragmentClickListener;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.devices.DeviceListAdapter;
import app.devices.DevicesResumeTask;
import app.devices.DevicesStateCollector;
import app.devices.HiltFragment;
import app.devices.OnDeviceSelectedLambda;
import androidx.lifecycle.ViewModelKt;
import app.ui.ActionClickListener;
import app.ui.callbacks.InsetsMarginListener;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.databinding.FragmentDevicesBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DevicesFragment extends HiltFragment {

   /**
    * Holds the property reference the binding delegate is read with; it is filled once in the
    * static initializer.
    */
   public static final KProperty<Object>[] delegatedProperties;
   public final Lazy<DevicesViewModel> viewModelDelegate;
   /**
    * Binding delegate bound to this fragment; every read passes delegatedProperties[0].
    */
   public final LifecycleViewBindingProperty bindingProperty;
   /**
    * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
    */
   public DeviceListAdapter adapter;

   public DevicesFragment() {
      super(R.layout.fragment_devices);
      // The fragment itself serves as the view model store owner
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentOwnerProvider(this)));
      // The store, extras and factory providers share one ownerLazy, so the owner is resolved once
      // and all three agree on it; the view model itself is only created on the first getViewModel
      // call.
      this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DevicesViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
      this.bindingProperty = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new DevicesBindingFactory());
   }

   public final DevicesViewModel getViewModel() {
      return this.viewModelDelegate.getValue();
   }

   @Override
   public void onDestroyView() {
      // Dropping the adapter reference keeps it from outliving the view; the next onViewCreated
      // makes a new one.
      this.adapter = null;
      super.onDestroyView();
   }

   @Override
   public void onStart() {
      super.onStart();
      DevicesViewModel model = this.getViewModel();
      // Each start launches a fresh DevicesResumeTask in the view model's scope and keeps its job
      // so onStop can cancel it.
      model.job = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DevicesResumeTask(model, null));
   }

   @Override
   public void onStop() {
      DevicesViewModel model = this.getViewModel();
      Job job = model.job;
      if (job != null) {
         job.cancel(null);
      }

      // Clearing the field after cancelling leaves no finished job behind for the next onStart to
      // overwrite.
      model.job = null;
      super.onStop();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      LinearLayout content = ((FragmentDevicesBinding)this.bindingProperty.getValue(this, delegatedProperties[0])).vContent;
      ViewCompat.setOnApplyWindowInsetsListener(content, new InsetsMarginListener(5));
      // Both binding reads go through delegatedProperties[0]. The delegate builds the binding with
      // DevicesBindingFactory.
      FragmentDevicesBinding binding = (FragmentDevicesBinding)this.bindingProperty.getValue(this, delegatedProperties[0]);
      RecyclerView list = binding.vList;
      list.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      // The adapter is kept in a field as well as set on the list; item selection is routed back
      // to this fragment through OnDeviceSelectedLambda.
      binding.vList.setAdapter(this.adapter = new DeviceListAdapter(new OnDeviceSelectedLambda(this)));
      RecyclerView.ItemAnimator itemAnimator = binding.vList.getItemAnimator();
      SimpleItemAnimator simpleAnimator;
      // Only a DefaultItemAnimator is adjusted; any other animator, or none, is left as it is.
      if (itemAnimator instanceof DefaultItemAnimator) {
         simpleAnimator = (DefaultItemAnimator)itemAnimator;
      } else {
         simpleAnimator = null;
      }

      if (simpleAnimator != null) {
         // With change animations off, updated rows are rebound in place without the change
         // cross-fade.
         simpleAnimator.setSupportsChangeAnimations(false);
      }

      binding.vSettings.setOnClickListener(new ActionClickListener(3, this));
      binding.vAdd.setOnClickListener(new FragmentClickListener(1, this));
      Lifecycle lifecycle = this.getViewLifecycleOwner().getLifecycle();
      // Tied to the view lifecycle, collection pauses when the view drops below STARTED and
      // resumes when it returns, so state is not delivered to a stopped view.
      Flow stateFlow = FlowExtKt.flowWithLifecycle(this.getViewModel().state, lifecycle, Lifecycle.State.STARTED);
      DevicesStateCollector collector = new DevicesStateCollector(this, null);
      FlowKt.launchIn(FlowKt.onEach(stateFlow, collector), LifecycleOwnerKt.getLifecycleScope(this));
   }

   static {
      // Property reference to the viewBinding getter. Its position in this array must match the
      // delegatedProperties[0] lookups.
      delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DevicesFragment.class, "viewBinding", "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/FragmentDevicesBinding;", 0))};
   }
}
