/*
 * Clickable text span for the terms-of-service link that sends its reducer to the login view model
 * when tapped, and draws as a link without an underline.
 */
package app.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalbetec.fyiparentapp.presentation.screens.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TermsOfServiceSpan extends ClickableSpan {
    public final LoginFragment fragment;

    public TermsOfServiceSpan(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The reducer is a shared stateless instance, so every tap passes the same object.
        fragment.getViewModel().modifyState(TermsOfServiceReducer.INSTANCE);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        super.updateDrawState(paint);
        // super applies the link colour and underline; only the underline is switched off here.
        paint.setUnderlineText(false);
    }
}
