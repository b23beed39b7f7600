/*
 * Sets up the login screen once its view exists. It applies window-inset padding, loads a light
 * typeface, makes the privacy policy, terms and sign-up links clickable, attaches watchers to the
 * email and password fields, and sets the click handlers. It then collects the view model's state
 * flow while the view lifecycle is at least STARTED. The constructor builds the view model and the
 * view binding as lazy values, and both are first read in onViewCreated.
 */
package com.zalbetec.fyiparentapp.presentation.screens.login;

import android.content.Context;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.binding.FragmentLoginBinding;
import app.ui.callbacks.InsetsPaddingListener;
import kotlin.LazyKt;
import app.dashboard.FormClickListener;
import app.dashboard.FragmentClickListener;
import app.login.EmailTextWatcher;
import app.login.BaseHiltFragment;
import app.login.LoginStateCollector;
import app.login.PasswordTextWatcher;
import app.login.PrivacyPolicySpan;
import app.login.StartNowSpan;
import app.login.TermsOfServiceSpan;
import app.ui.ActionClickListener;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
// The view model's providers are the gaps screen's (the same lambdas).
import com.zalbetec.fyiparentapp.presentation.screens.gaps.CreationExtrasProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelFactoryProvider;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.ViewModelStoreProvider;

import kotlinx.coroutines.flow.Flow;

/**
 * Login screen
 */
public final class LoginFragment extends BaseHiltFragment {
    /**
     * Key that the viewBinding delegate is read with; both reads in onViewCreated pass element 0.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
        new PropertyReference1Impl(LoginFragment.class, "viewBinding", "getViewBinding()Lapp/binding/FragmentLoginBinding;", 0)
    };
    /**
     * Set on each onViewCreated and cleared in onDestroyView. It is also null when the context is
     * restricted.
     */
    public Typeface lightTypeface;
    /**
     * Creates or fetches LoginViewModel on the first getValue and caches it after that, using the
     * store, extras and factory providers passed in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    public final LifecycleViewBindingProperty viewBinding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayout vContent = ((FragmentLoginBinding)this.viewBinding.getValue(this, LoginFragment.delegatedProperties[0])).vContent;
        InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(5);
        ViewCompat.setOnApplyWindowInsetsListener(vContent, insetsPaddingListener);
        FragmentLoginBinding binding = (FragmentLoginBinding)this.viewBinding.getValue(this, LoginFragment.delegatedProperties[0]);
        Context context = this.requireContext();
        // A restricted context skips font loading and leaves lightTypeface null, so any code that
        // reads this field must handle null.
        this.lightTypeface = context.isRestricted() ? null : ResourcesCompat.getFont(context, com.zalbetec.fyiparentapp.R.font.lexend_deca_light_300);
        binding.vForgotPassword.setOnClickListener(new FragmentClickListener(4, this));
        String privacyPolicyString = this.getString(com.zalbetec.fyiparentapp.R.string.login_privacy_policy_link);
        Intrinsics.checkNotNullExpressionValue(privacyPolicyString, "getString(R.string.login_privacy_policy_link)");
        String termsString = this.getString(com.zalbetec.fyiparentapp.R.string.login_terms_and_conditions_link);
        Intrinsics.checkNotNullExpressionValue(termsString, "getString(R.string.login…erms_and_conditions_link)");
        Object[] documentsFormatArgs = new Object[]{privacyPolicyString, termsString};
        // Both link strings are substituted into login_documents as format arguments, so their
        // exact text appears in documentsString and can be searched for below.
        String documentsString = this.requireContext().getResources().getString(com.zalbetec.fyiparentapp.R.string.login_documents, documentsFormatArgs);
        Intrinsics.checkNotNullExpressionValue(documentsString, "getString(R.string.login…olicyString, termsString)");
        SpannableString spannable = new SpannableString(documentsString);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
        TermsOfServiceSpan termsOfServiceSpan = new TermsOfServiceSpan(this);
        // Each span covers the first case-sensitive match of its link text. Example: in a
        // formatted text "Read Privacy and Terms" with the link "Privacy", the start is 5 and the
        // end is 5+7=12. If a link text is absent, indexOf gives -1 and setSpan throws
        // IndexOutOfBoundsException.
        int privacyPolicySpanStart = StringsKt.indexOf(documentsString, privacyPolicyString, 0, false);
        int termsOfServiceSpanStart = StringsKt.indexOf(documentsString, termsString, 0, false);
        // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not extend the link.
        spannable.setSpan(privacyPolicySpan, privacyPolicySpanStart, privacyPolicyString.length() + privacyPolicySpanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(termsOfServiceSpan, termsOfServiceSpanStart, termsString.length() + termsOfServiceSpanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.vDocuments.setText(spannable);
        // LinkMovementMethod lets taps on the text reach clickable spans. The transparent
        // highlight colour hides the tint that the text view draws behind a pressed link.
        binding.vDocuments.setMovementMethod(LinkMovementMethod.getInstance());
        binding.vDocuments.setHighlightColor(Color.TRANSPARENT);
        String linkString = this.getString(com.zalbetec.fyiparentapp.R.string.login_sign_up_link);
        Intrinsics.checkNotNullExpressionValue(linkString, "getString(R.string.login_sign_up_link)");
        Object[] signUpFormatArgs = new Object[]{linkString};
        String signUpString = this.requireContext().getResources().getString(com.zalbetec.fyiparentapp.R.string.login_sign_up, signUpFormatArgs);
        Intrinsics.checkNotNullExpressionValue(signUpString, "getString(R.string.login_sign_up, linkString)");
        SpannableString startNowSpannable = new SpannableString(signUpString);
        StartNowSpan startNowSpan = new StartNowSpan(this);
        // Same lookup as above for the sign-up link: the span starts at the first match and covers
        // exactly linkString.length() characters.
        int startNowSpanStart = StringsKt.indexOf(signUpString, linkString, 0, false);
        int startNowSpanEnd = linkString.length() + startNowSpanStart;
        startNowSpannable.setSpan(startNowSpan, startNowSpanStart, startNowSpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.vSignUp.setText(startNowSpannable);
        binding.vSignUp.setMovementMethod(LinkMovementMethod.getInstance());
        binding.vSignUp.setHighlightColor(Color.TRANSPARENT);
        TextView vEmail = binding.vEmail;
        Intrinsics.checkNotNullExpressionValue(vEmail, "vEmail");
        vEmail.addTextChangedListener(new EmailTextWatcher(this));
        TextView vPassword = binding.vPassword;
        Intrinsics.checkNotNullExpressionValue(vPassword, "vPassword");
        vPassword.addTextChangedListener(new PasswordTextWatcher(this));
        binding.vPasswordVisibility.setOnClickListener(new FormClickListener(5, this));
        binding.vLogIn.setOnClickListener(new ActionClickListener(5, this));
        // Collection is gated by the view lifecycle, not the fragment's. flowWithLifecycle stops
        // collecting when the view drops below STARTED and restarts when it comes back, so no
        // state reaches a stopped view.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        Flow stateFlow = this.getViewModel().state;
        Flow lifecycleStateFlow = FlowExtKt.flowWithLifecycle(stateFlow, lifecycle, Lifecycle.State.STARTED);
        LoginStateCollector stateCollector = new LoginStateCollector(this, null);
        // The coroutine runs in the fragment's lifecycleScope, but the gated flow completes once
        // the view lifecycle is destroyed, so each new view gets its own collector from the next
        // onViewCreated.
        FlowKt.launchIn(FlowKt.onEach(lifecycleStateFlow, stateCollector), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void onDestroyView() {
        // Drops the typeface reference; onViewCreated loads it again each time it runs.
        this.lightTypeface = null;
        super.onDestroyView();
    }

    /**
     * Returns the same LoginViewModel on every call, because ViewModelLazy caches the instance it
     * creates first.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel)this.viewModelLazy.getValue();
    }

    public LoginFragment() {
        super(com.zalbetec.fyiparentapp.R.layout.fragment_login);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // LazyThreadSafetyMode.NONE takes no lock, so the owner must only be resolved from one
        // thread. The lazy resolves to this fragment by way of FragmentSupplier and OwnerSupplier.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(fragmentSupplier));
        // All three providers share ownerLazy, so the store, the extras and the factory come from
        // the same owner. Nothing is resolved until getViewModel is first called.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        // The delegate builds the binding with LoginBindingFactory, which needs the view, so the
        // binding can only be read while the view exists, starting in onViewCreated.
        this.viewBinding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new LoginBindingFactory());
    }

}
