/*
 * Hosts the dashboard screen. It wires the fragment_dashboard layout to a DashboardViewModel, four
 * header buttons and a list adapter, then renders the view model's state as it changes. The view
 * model is created lazily by providers that share one lazily resolved owner, which is this
 * fragment. onStart launches a DashboardResumeTask in the view model's scope and stores its job on
 * the view model, and onStop cancels and clears that job, so the task runs while the fragment is
 * started.
 */
package com.zalbetec.fyiparentapp.presentation.screens.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.DashboardAdapter;
import app.dashboard.OpenReviewAction;
import app.dashboard.DashboardClickListener;
import app.dashboard.OpenAppIssuesAction;
import app.dashboard.OpenGapsAction;
import app.dashboard.DashboardResumeTask;
import app.dashboard.OpenIssuesAction;
import app.dashboard.DashboardStateRenderer;
import app.dashboard.FormClickListener;
import app.dashboard.HiltFragmentBase;

import app.ui.ActionClickListener;
import app.ui.callbacks.MultiEventListener;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.zalbetec.fyiparentapp.R;
import app.binding.FragmentDashboardBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.PropertyReference1Impl;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.lifecycle.LifecycleOwnerKt;

public final class DashboardFragment extends HiltFragmentBase {
    /**
     * Holds the property reference for viewBinding that getViewBinding passes to the binding
     * delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final LifecycleViewBindingProperty bindingProperty;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public DashboardAdapter adapter;
    public final ViewModelLazy viewModelLazy;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(DashboardFragment.class, "viewBinding", "getViewBinding()Lapp/binding/FragmentDashboardBinding;", 0));
        delegatedProperties = properties;
    }

    public DashboardFragment() {
        super(R.layout.fragment_dashboard);
        // The owner used for the view model store, the extras and the factory is this fragment.
        // The NONE mode does no locking, so this lazy must be read from one thread only.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));

        // No view model exists yet at this point; it is created on the first getViewModel call,
        // from the store, extras and factory that the three providers resolve from the shared
        // owner.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        // The binding is built by FragmentBindingFactory from requireView, so getViewBinding works
        // only while the fragment's view exists.
        this.bindingProperty = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new FragmentBindingFactory());
    }

    public final DashboardViewModel getViewModel() {
        return (DashboardViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        DashboardViewModel viewModel = getViewModel();
        // Each start launches a new resume task in the view model's scope. Its job is stored on
        // the view model so that onStop can cancel it.
        viewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardResumeTask(viewModel, null));
    }

    @Override
    public void onDestroyView() {
        // Drops the adapter before the view is destroyed, so the fragment does not hold it beyond
        // the view's lifetime; onViewCreated makes a new one.
        this.adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        DashboardViewModel viewModel = getViewModel();
        Job job = viewModel.job;
        // The job is null if no task was launched. Clearing it afterwards means a later stop does
        // not cancel an already cancelled job.
        if (job != null) {
            job.cancel(null);
        }
        viewModel.job = null;
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewCompat.setOnApplyWindowInsetsListener(getViewBinding().vContent, new MultiEventListener(12, this));
        FragmentDashboardBinding dashboardBinding = getViewBinding();
        // The back and monthly buttons share DashboardClickListener and are told apart by 0 and 1;
        // the daily and weekly buttons use other listener classes, each given this fragment.
        dashboardBinding.vBack.setOnClickListener(new DashboardClickListener(this, 0));
        dashboardBinding.vDaily.setOnClickListener(new FormClickListener(1, this));
        dashboardBinding.vWeekly.setOnClickListener(new ActionClickListener(2, this));
        dashboardBinding.vMonthly.setOnClickListener(new DashboardClickListener(this, 1));

        RecyclerView list = dashboardBinding.vList;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Each of the four actions holds this fragment, so the list items reach the fragment
        // through the adapter.
        DashboardAdapter dashboardAdapter = new DashboardAdapter(new OpenReviewAction(this), new OpenIssuesAction(this), new OpenGapsAction(this), new OpenAppIssuesAction(this));
        this.adapter = dashboardAdapter;
        list.setAdapter(dashboardAdapter);
        RecyclerView.ItemAnimator itemAnimator = list.getItemAnimator();
        DefaultItemAnimator defaultItemAnimator = itemAnimator instanceof DefaultItemAnimator ? (DefaultItemAnimator) itemAnimator : null;
        boolean hasDefaultAnimator = defaultItemAnimator != null;
        // Change animations are turned off only when the list uses a DefaultItemAnimator, so an
        // item updated in place is redrawn without a cross-fade; any other animator, or none, is
        // left as it is.
        if (hasDefaultAnimator) {
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }

        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        // flowWithLifecycle collects state only while the view lifecycle is at least STARTED, so
        // nothing is rendered to a stopped view.
        Flow stateFlow = FlowExtKt.flowWithLifecycle(getViewModel().state, lifecycle, Lifecycle.State.STARTED);
        DashboardStateRenderer renderer = new DashboardStateRenderer(this, null);
        // Each state value goes to DashboardStateRenderer. The coroutine runs in the fragment's
        // lifecycle scope, while the gating above follows the view's lifecycle.
        FlowKt.launchIn(FlowKt.onEach(stateFlow, renderer), LifecycleOwnerKt.getLifecycleScope(this));
    }

    public final FragmentDashboardBinding getViewBinding() {
        return (FragmentDashboardBinding) this.bindingProperty.getValue(this, delegatedProperties[0]);
    }
}
