/*
 * Hosts the review screen, a ViewPager2 of items plus buttons, bound to a ReviewViewModel. The
 * constructor sets up two lazy delegates: the view model, created on first getViewModel, and the
 * view binding, built by ViewBindingFactory. onViewCreated applies insets padding, wires the click
 * listeners and the page callback, installs the adapter, and renders the model's state flow.
 * onResume starts a refresh coroutine in the view model's scope and stores its job; onPause
 * cancels and clears it, so refreshing runs only while resumed.
 */
package com.zalbetec.fyiparentapp.presentation.screens.review;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.FragmentReviewBinding;

import app.dashboard.FormClickListener;
import app.dashboard.FragmentClickListener;

import app.review.HiltFragment;
import app.review.ScreenshotLoadFailureHandler;
import app.review.MessageInfoClickHandler;
import app.review.PagerPageChangeCallback;
import app.review.ResumeRefreshCoroutine;
import app.review.ReviewAdapter;
import app.review.BackOrNotOkClickListener;
import app.review.HintOrDeleteClickListener;
import app.review.ReviewStateRenderer;

import app.review.ReviewDialogKinds;
import app.ui.callbacks.InsetsPaddingListener;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.zalbetec.fyiparentapp.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
// The view model's providers are the gaps screen's (the same lambdas).
import com.zalbetec.fyiparentapp.presentation.screens.gaps.CreationExtrasProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelFactoryProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelStoreProvider;

public final class ReviewFragment extends HiltFragment {
    /**
     * One entry describing the viewBinding property; it is passed as the property key on every
     * bindingProperty.getValue call.
     */
    public static final KProperty<Object>[] delegatedProperties;

    @Inject
    public Picasso picasso;

    /**
     * Set in onViewCreated and cleared in onDestroyView, so getAdapter returns null whenever no
     * view exists.
     */
    public ReviewAdapter pagerAdapter;
    public final ViewModelLazy viewModelLazy;
    public final LifecycleViewBindingProperty bindingProperty;

    // Property metadata used when reading the view binding delegate
    static {
        KProperty[] properties = new KProperty[1];
        KProperty bindingReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReviewFragment.class), "viewBinding",
                "getViewBinding()Lcom/zalbetec/fyiparentapp/databinding/FragmentReviewBinding;");
        properties[0] = bindingReference;
        delegatedProperties = properties;
    }

    /** delegatedProperties under the name the review's listeners and actions read. */
    public static final KProperty<Object>[] properties = delegatedProperties;

    public ReviewFragment() {
        super(R.layout.fragment_review);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is this fragment, through FragmentProvider and ViewModelOwnerProvider. NONE
        // skips locking, so this lazy must only be read from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        // The same ownerLazy feeds the store, extras and factory providers, so all three work from
        // one owner.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ReviewViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        // The binding is built from the fragment's view when first read, and is tied to the view's
        // lifecycle by the delegate.
        bindingProperty = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new ViewBindingFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayout content = ((FragmentReviewBinding) bindingProperty.getValue(this, delegatedProperties[0])).vContent;
        ViewCompat.setOnApplyWindowInsetsListener(content, new InsetsPaddingListener(7));

        // Read again through the delegate, which hands back the binding of the current view.
        FragmentReviewBinding binding = (FragmentReviewBinding) bindingProperty.getValue(this, delegatedProperties[0]);
        // vBack and vNotOk share one listener class, told apart by the second argument; vQuestion
        // and vDelete are handled the same way.
        binding.vBack.setOnClickListener(new BackOrNotOkClickListener(this, 0));
        binding.vQuestion.setOnClickListener(new HintOrDeleteClickListener(this, 0));
        binding.vOk.setOnClickListener(new FragmentClickListener(7, this));
        binding.vNotOk.setOnClickListener(new BackOrNotOkClickListener(this, 1));
        binding.vDelete.setOnClickListener(new HintOrDeleteClickListener(this, 1));
        // The arrow listeners receive the binding rather than the fragment.
        binding.vArrowLeft.setOnClickListener(new FragmentClickListener(8, binding));
        binding.vArrowRight.setOnClickListener(new FormClickListener(7, binding));
        binding.vList.registerOnPageChangeCallback(new PagerPageChangeCallback(binding, this));

        // The adapter is also kept in pagerAdapter, so that getAdapter can reach it later.
        binding.vList.setAdapter(pagerAdapter = new ReviewAdapter(
                picasso,
                new MessageInfoClickHandler(this),
                new ScreenshotLoadFailureHandler(this)));

        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        // State is collected only while the view lifecycle is at least STARTED. Collection stops
        // below that state and restarts when it is reached again.
        Flow stateFlow = FlowExtKt.flowWithLifecycle(getViewModel().state, lifecycle, Lifecycle.State.STARTED);
        // Each state value goes to ReviewStateRenderer. The collector is launched in the
        // fragment's lifecycle scope.
        FlowKt.launchIn(FlowKt.onEach(stateFlow, new ReviewStateRenderer(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        ReviewViewModel model = getViewModel();
        // A new job is started on each resume. It lives in the view model's scope, and it is
        // stored so that onPause can cancel it.
        model.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeRefreshCoroutine(model, null));
    }

    @Override
    public final void onPause() {
        ReviewViewModel model = getViewModel();
        Job refreshJob = model.refreshJob;
        // Cancelling and then clearing the field means no refresh runs while paused, and the next
        // onResume starts a fresh job.
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        model.refreshJob = null;

        // The parent's onPause runs only after the job has been cancelled.
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the parent's onDestroyView, so the renderer sees null rather than an
        // adapter for a view that is gone.
        pagerAdapter = null;

        super.onDestroyView();
    }

    public final ReviewViewModel getViewModel() {
        // The first call creates the model, or fetches it from the owner's store; later calls
        // return the same instance.
        return (ReviewViewModel) viewModelLazy.getValue();
    }

    /** The pager's adapter while the view exists, as the renderer reads it. */
    public final ReviewAdapter getAdapter() {
        return pagerAdapter;
    }

    /** The binding of the view, read through the delegate with delegatedProperties[0]. */
    public final FragmentReviewBinding getViewBinding() {
        return (FragmentReviewBinding) bindingProperty.getValue(this, delegatedProperties[0]);
    }

    // Ordinal lookup table for a three-valued enum
    public static final class WhenMappings {
        /**
         * Indexed by ordinal. Ordinal i holds case number i+1; for example, ordinal 2 gives case
         * 3.
         */
        public static final int[] switchMapping;

        static {
            int[] mapping = new int[ReviewDialogKinds.values().length];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            switchMapping = mapping;
        }
    }
}
