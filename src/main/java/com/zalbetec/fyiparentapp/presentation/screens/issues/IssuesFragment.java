package com.zalbetec.fyiparentapp.presentation.screens.issues;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.h_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.binding.FragmentIssuesBinding;
import app.dashboard.FormClickListener;
import app.dashboard.FragmentClickListener;
import app.encoding.EncoderRegistry2;
import app.ui.callbacks.TaggedCallback;

import b7.DbCursorUtil;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import c8.PropertyReferenceImpl;
import c8.ReflectionSupport;

import com.zalbetec.fyiparentapp.R;

import h1.ViewCompatSupport;
import h1.ViewPropertyAnimation;

import h8.PropertyRef;

import issues.HiltBaseFragment;
import issues.IssuesAdapter;
import issues.IssuesClickListener;
import issues.LoadIssuesTask;
import issues.ViewStateCollector;

import java.util.WeakHashMap;

import l8.JobHandle;

import n4.CursorColumnUtil;

import o8.FlowSource;
import o8.OnEachFlow;

import r7.LazyValue;
import r7.UnitValue;

import t4.AppNames;

/**
 * Issues list screen with back, daily, weekly and monthly buttons. The adapter field is set during
 * view setup and cleared by C().
 */
public final class IssuesFragment extends HiltBaseFragment {
    public static final PropertyRef<Object>[] $$delegatedProperties;
    public final ViewModelLazy viewModel;
    public IssuesAdapter adapter;
    public final LifecycleViewBindingProperty viewBinding;

    public final FragmentIssuesBinding getBinding() {
        return (FragmentIssuesBinding) this.viewBinding.a(this, $$delegatedProperties[0]);
    }

    // Property reference the view binding delegate is read through
    static {
        PropertyReferenceImpl property = new PropertyReferenceImpl(IssuesFragment.class,
                "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/FragmentIssuesBinding;");
        $$delegatedProperties = new PropertyRef[]{property};
    }

    @Override
    public final void G() {
        IssuesViewModel viewModel = getViewModel();
        // I() replaces loadJob without cancelling the old one. In this class, only this method
        // stops a running load.
        JobHandle loadJob = viewModel.loadJob;
        if (loadJob != null){
            loadJob.cancel(null);
            UnitValue unit = UnitValue.INSTANCE;
        }

        // Set to null even when no job existed, so loadJob is always null after this call.
        viewModel.loadJob = null;
        this.G = true;
    }

    @Override
    public final void I() {
        this.G = true;
        IssuesViewModel viewModel = getViewModel();
        // Each call starts a new load in the view model's scope and keeps only the newest handle.
        // A job already in loadJob is overwritten, not cancelled.
        viewModel.loadJob = CursorColumnUtil.launchCoroutine(AppNames.scopeOf(viewModel), null, 0, new LoadIssuesTask(viewModel, null), 3);
    }

    @Override
    public final void M(View view) {
        FragmentIssuesBinding binding = getBinding();
        LinearLayout linearLayout = binding.vContent;
        // TaggedCallback is attached as the insets listener of the content container.
        TaggedCallback insetsListener = new TaggedCallback(11, this);
        WeakHashMap<View, ViewPropertyAnimation> weakHashMap = ViewCompatSupport.viewAnimators;
        ViewCompatSupport.Impl.setInsetsListener(linearLayout, insetsListener);
        FragmentIssuesBinding binding2 = getBinding();
        // Two of these listeners are IssuesClickListener, told apart by index 0 for vBack and 1
        // for vMonthly.
        binding2.vBack.setOnClickListener(new IssuesClickListener(this, 0));
        binding2.vDaily.setOnClickListener(new FormClickListener(3, this));
        binding2.vWeekly.setOnClickListener(new FragmentClickListener(4, this));
        binding2.vMonthly.setOnClickListener(new IssuesClickListener(this, 1));
        RecyclerView list = binding2.vList;
        Q();
        list.setLayoutManager(new GridLayoutManager());
        // A new adapter is made for every view. The field keeps it until C() sets it to null, so
        // anything reading the field afterwards gets null.
        binding2.vList.setAdapter(this.adapter = new IssuesAdapter());
        // Turn off change animations for list updates
        RecyclerView.ItemAnimator itemAnimator = binding2.vList.getItemAnimator();
        // The flag is changed only on a DefaultItemAnimator; any other animator, or none, is left
        // alone.
        SimpleItemAnimator animator = itemAnimator instanceof DefaultItemAnimator ? (DefaultItemAnimator) itemAnimator : null;
        if (animator != null) {
            animator.g = false;
        }

        androidx.fragment.app.r0_2 lifecycleOwner = p();
        lifecycleOwner.b();
        FlowSource stateFlow = h_2.a(getViewModel().viewState, lifecycleOwner.g);
        ViewStateCollector collector = new ViewStateCollector(this, null);
        // Each view-state emission goes to ViewStateCollector, collected in the scope from
        // lifecycleScopeOf(this).
        CursorColumnUtil.collectIn(new OnEachFlow(stateFlow, collector), EncoderRegistry2.lifecycleScopeOf(this));
    }

    @Override
    public final void C() {
        // The adapter reference is dropped here; code that reads it later must expect null.
        this.adapter = null;
        this.G = true;
    }

    /**
     * The first call builds the view model from the store, extras and factory providers. Later
     * calls return that same instance.
     */
    public final IssuesViewModel getViewModel() {
        return (IssuesViewModel) this.viewModel.getValue();
    }

    public IssuesFragment() {
        super(R.layout.fragment_issues);
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        // One lazy owner is shared by the store, extras and factory providers, so all three
        // resolve to the same owner.
        LazyValue storeOwner = DbCursorUtil.lazyOf(3, new StoreOwnerProvider(ownerProvider));
        this.viewModel = s0_2.h(this, ReflectionSupport.kotlinClass(IssuesViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner),
                new ViewModelFactoryProvider(this, storeOwner));
        this.viewBinding = CursorColumnUtil.bindingOf(this, new BindingFactory());
    }
}
