/*
 * Shows the gaps list screen: it lazily gets a GapsViewModel kept in this fragment's own store,
 * reads its binding through a delegate tied to the view lifecycle, and on view creation wires the
 * back and info buttons, the list and its adapter. While the fragment is started, a coroutine job
 * is stored on the view model, launched in onStart and cancelled in onStop. The view model's state
 * flow is collected only while the view lifecycle is at least STARTED, with each emission going to
 * GapsUpdateCollector.
 */
package com.zalbetec.fyiparentapp.presentation.screens.gaps;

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
import app.dashboard.FormClickListener;
import kotlin.LazyKt;
import app.gaps.BaseGapsFragment;
import app.gaps.GapsAdapter;
import app.gaps.GapsResumeTask;
import app.gaps.GapsUpdateCollector;
import androidx.lifecycle.ViewModelKt;
import app.ui.ActionClickListener;
import app.ui.callbacks.FragmentInsetsListener;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.databinding.FragmentGapsBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.LifecycleOwnerKt;

public final class GapsFragment extends BaseGapsFragment {

   /**
    * Holds the property reference that getBinding passes to the delegate; it is filled once in the
    * static initializer.
    */
   public static final KProperty<Object>[] delegatedProperties;
   public final Lazy<GapsViewModel> viewModelDelegate;
   public final LifecycleViewBindingProperty bindingProperty;
   /**
    * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
    */
   public GapsAdapter adapter;

   public GapsFragment() {
      super(R.layout.fragment_gaps);
      // The fragment itself serves as the view model store owner
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentOwnerProvider(this)));
      // The store, extras and factory providers share one ownerLazy, so the owner is resolved once
      // and all three agree on it; the view model is only created on the first getViewModel call.
      this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GapsViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
      this.bindingProperty = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new GapsBindingFactory());
   }

   /**
    * Every binding read goes through delegatedProperties[0]. The delegate builds the binding with
    * GapsBindingFactory.
    */
   public final FragmentGapsBinding getBinding() {
      return (FragmentGapsBinding)this.bindingProperty.getValue(this, delegatedProperties[0]);
   }

   public final GapsViewModel getViewModel() {
      return this.viewModelDelegate.getValue();
   }

   @Override
   public void onDestroyView() {
      // Dropping the adapter reference keeps it from outliving the view; the next onViewCreated
      // creates a new one.
      this.adapter = null;
      super.onDestroyView();
   }

   @Override
   public void onStart() {
      super.onStart();
      GapsViewModel model = this.getViewModel();
      // Each start launches a fresh GapsResumeTask in the view model's scope and keeps its job so
      // onStop can cancel it.
      model.job = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GapsResumeTask(model, null));
   }

   @Override
   public void onStop() {
      GapsViewModel model = this.getViewModel();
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
      LinearLayout content = this.getBinding().vContent;
      // Unlike the other listeners here, this insets listener also receives the fragment itself.
      ViewCompat.setOnApplyWindowInsetsListener(content, new FragmentInsetsListener(6, this));
      FragmentGapsBinding binding = this.getBinding();
      binding.vBack.setOnClickListener(new FormClickListener(2, this));
      binding.vInfo.setOnClickListener(new ActionClickListener(4, this));
      RecyclerView list = binding.vList;
      list.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      // The adapter is kept in a field as well as set on the list, and takes no selection
      // callback.
      binding.vList.setAdapter(this.adapter = new GapsAdapter());
      RecyclerView.ItemAnimator itemAnimator = binding.vList.getItemAnimator();
      SimpleItemAnimator simpleAnimator;
      // Only a DefaultItemAnimator is adjusted; any other animator, or none, is left unchanged.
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

      Lifecycle lifecycle = this.getViewLifecycleOwner().getLifecycle();
      // Tied to the view lifecycle, collection pauses when the view drops below STARTED and
      // resumes when it returns, so updates never reach a stopped view.
      Flow stateFlow = FlowExtKt.flowWithLifecycle(this.getViewModel().state, lifecycle, Lifecycle.State.STARTED);
      GapsUpdateCollector collector = new GapsUpdateCollector(this, null);
      FlowKt.launchIn(FlowKt.onEach(stateFlow, collector), LifecycleOwnerKt.getLifecycleScope(this));
   }

   static {
      // Property reference to the viewBinding getter. Its position in this array must match the
      // delegatedProperties[0] lookup in getBinding.
      delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(GapsFragment.class, "viewBinding", "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/FragmentGapsBinding;", 0))};
   }
}
