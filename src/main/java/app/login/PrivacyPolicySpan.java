/*
 * Clickable text span for the privacy-policy link that sends its reducer to the login view model
 * when tapped, and draws as a link without an underline.
 */
package app.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalbetec.fyiparentapp.presentation.screens.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final LoginFragment fragment;

    public PrivacyPolicySpan(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The reducer is a shared stateless instance, so each tap reuses it.
        fragment.getViewModel().modifyState(PrivacyPolicyReducer.INSTANCE);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        super.updateDrawState(paint);
        // super applies the link colour and underline; only the underline is turned off.
        paint.setUnderlineText(false);
    }
}
