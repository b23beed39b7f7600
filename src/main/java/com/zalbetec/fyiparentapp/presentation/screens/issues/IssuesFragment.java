/*
 * Runs the issues screen. It binds the issues layout, shows a two-column list, and collects the
 * view model's state while the view is started. Loading follows the fragment's start and stop:
 * onStart launches LoadIssuesTask in the view model's scope and stores the job on the view model,
 * and onStop cancels and clears that job. The view model and the binding are lazy delegates wired
 * in the constructor. The store owner lazy is shared by the store, extras and factory providers.
 */
package com.zalbetec.fyiparentapp.presentation.screens.issues;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowExtKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.binding.FragmentIssuesBinding;
import app.dashboard.FormClickListener;
import app.dashboard.FragmentClickListener;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.callbacks.TaggedCallback;

import kotlin.LazyKt;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.zalbetec.fyiparentapp.R;

import androidx.core.view.ViewCompat;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KProperty;

import issues.HiltBaseFragment;
import issues.IssuesAdapter;
import issues.IssuesClickListener;
import issues.LoadIssuesTask;
import issues.ViewStateCollector;

import kotlinx.coroutines.Job;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
// The view model's providers are the gaps screen's (the same lambdas).
import com.zalbetec.fyiparentapp.presentation.screens.gaps.CreationExtrasProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.FragmentOwnerProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelStoreOwnerProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelFactoryProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelStoreProvider;

/**
 * Issues list screen with back, daily, weekly and monthly buttons. The adapter field is set during
 * view setup and cleared by onDestroyView().
 */
public final class IssuesFragment extends HiltBaseFragment {
    /**
     * Holds a single KProperty. It is used only as the key in getBinding().
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final ViewModelLazy viewModelLazy;
    public IssuesAdapter adapter;
    /**
     * getBinding() and getViewBinding() are the only readers of this delegate.
     */
    private final LifecycleViewBindingProperty bindingProperty;

    /** The binding under the property's own name (TaggedCallback reads it so). */
    public final FragmentIssuesBinding getViewBinding() {
        return getBinding();
    }

    public final FragmentIssuesBinding getBinding() {
        // Valid only while the view exists, since BindingFactory calls requireView().
        return (FragmentIssuesBinding) this.bindingProperty.getValue(this, delegatedProperties[0]);
    }

    // Property reference the view binding delegate is read through
    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IssuesFragment.class), "viewBinding",
                "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/FragmentIssuesBinding;");
        delegatedProperties = new KProperty[]{property};
    }

    @Override
    public final void onStop() {
        IssuesViewModel viewModel = getViewModel();
        // onStart() replaces loadJob without cancelling the old one. In this class, only this method
        // stops a running load.
        Job loadJob = viewModel.loadJob;
        // The check is needed because the field is nullable and is cleared below.
        if (loadJob != null){
            loadJob.cancel(null);
        }

        // Cleared so the view model holds no job while the screen is stopped; the next onStart
        // stores a fresh one.
        viewModel.loadJob = null;
        super.onStop();
    }

    @Override
    public final void onStart() {
        // super.onStart() runs first, so the fragment is already started when the load is
        // launched.
        super.onStart();
        IssuesViewModel viewModel = getViewModel();
        // The job runs in the view model's scope, which outlives the view, so only the cancel in
        // onStop ties it to this screen. Each start launches a new LoadIssuesTask, which means
        // every return to the screen reloads.
        viewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadIssuesTask(viewModel, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding is read once and reused for all of the setup below.
        FragmentIssuesBinding binding = getBinding();
        LinearLayout content = binding.vContent;
        // Insets go on the content column, not on the FrameLayout root.
        TaggedCallback insetsListener = new TaggedCallback(11, this);
        ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
        // vBack and vMonthly both use IssuesClickListener and differ only in the number passed
        // with the fragment.
        binding.vBack.setOnClickListener(new IssuesClickListener(this, 0));
        // vDaily and vWeekly use the same listener classes as the intro buttons, with other
        // numbers.
        binding.vDaily.setOnClickListener(new FragmentClickListener(3, this));
        binding.vWeekly.setOnClickListener(new FormClickListener(4, this));
        binding.vMonthly.setOnClickListener(new IssuesClickListener(this, 1));
        RecyclerView list = binding.vList;
        // A span count of 2 lays the items out in two columns; for example, five issues fill three
        // rows, with the last row holding one item.
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // A new adapter is made for every view. The field keeps it until onDestroyView() sets it to null, so
        // anything reading the field afterwards gets null.
        binding.vList.setAdapter(this.adapter = new IssuesAdapter());
        // Turn off change animations for list updates
        RecyclerView.ItemAnimator itemAnimator = binding.vList.getItemAnimator();
        // Only a DefaultItemAnimator is adjusted. A null or custom animator keeps its change
        // animations.
        SimpleItemAnimator animator = itemAnimator instanceof DefaultItemAnimator ? (DefaultItemAnimator) itemAnimator : null;
        if (animator != null) {
            // With change animations off, an item changed in place is rebound without a
            // cross-fade.
            animator.setSupportsChangeAnimations(false);
        }

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Collection is gated on the view lifecycle at STARTED: it stops when the view stops and
        // restarts when the view starts again.
        Flow stateFlow = FlowExtKt.flowWithLifecycle(getViewModel().state, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED);
        ViewStateCollector collector = new ViewStateCollector(this, null);
        // Each view-state emission goes to ViewStateCollector, collected in the scope from
        // getLifecycleScope(this).
        FlowKt.launchIn(FlowKt.onEach(stateFlow, collector), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView() because the fragment can outlive its view; the next
        // onViewCreated installs a new adapter.
        this.adapter = null;
        super.onDestroyView();
    }

    public final IssuesViewModel getViewModel() {
        // The first call creates or fetches IssuesViewModel through the providers built in the
        // constructor. onStart and onStop both reach the view model through here.
        return (IssuesViewModel) this.viewModelLazy.getValue();
    }

    public IssuesFragment() {
        // This layout must hold the eight views that BindingFactory looks up, under a FrameLayout
        // root.
        super(R.layout.fragment_issues);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // One Lazy, starting from this fragment, is shared by the three providers, so the owner is
        // resolved once for store, extras and factory. NONE means no locking, so it must be read
        // from a single thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        // Only the providers are stored here; the view model is made on the first getViewModel()
        // call.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IssuesViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner),
                new ViewModelFactoryProvider(this, storeOwner));
        // BindingFactory builds the binding from the view when getBinding() first reads it after
        // the view is created.
        this.bindingProperty = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    }
}
