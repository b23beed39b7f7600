/*
 * Builds the login screen's view binding from a fragment's inflated view. Each required child is
 * looked up by id in a fixed order. Only when all ten are found is a FragmentLoginBinding created,
 * with the root cast to FrameLayout. The id variable is set before each lookup, so after a failed
 * lookup it still holds the id of the missing view, and the error message is built from that id.
 */
package com.zalbetec.fyiparentapp.presentation.screens.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.FragmentLoginBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

/**
 * A Function1 from Fragment to FragmentLoginBinding; LoginFragment hands an instance to
 * FragmentViewBindings.viewBindingFragment.
 */
public final class LoginBindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        Fragment fragment = (Fragment)argument;
        // A null argument fails here with the parameter name, before requireView is reached.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so this factory
        // works only between view creation and view destruction.
        View view = fragment.requireView();
        int id = com.zalbetec.fyiparentapp.R.id.vContent;
        LinearLayout vContent = ViewBindings.findChildViewById(view, com.zalbetec.fyiparentapp.R.id.vContent);
        if (vContent != null) {
            id = com.zalbetec.fyiparentapp.R.id.vDocuments;
            TextView vDocuments = ViewBindings.findChildViewById(view, com.zalbetec.fyiparentapp.R.id.vDocuments);
            if (vDocuments != null) {
                id = com.zalbetec.fyiparentapp.R.id.vEmail;
                EditText vEmail = ViewBindings.findChildViewById(view, com.zalbetec.fyiparentapp.R.id.vEmail);
                if (vEmail != null) {
                    id = com.zalbetec.fyiparentapp.R.id.vError;
                    TextView vError = ViewBindings.findChildViewById(view, com.zalbetec.fyiparentapp.R.id.vError);
                    if (vError != null) {
                        id = com.zalbetec.fyiparentapp.R.id.vForgotPassword;
                        TextView vForgotPassword = ViewBindings.findChildViewById(view, com.zalbetec.fyiparentapp.R.id.vForgotPassword);
                        if (vForgotPassword != null) {
                            id = com.zalbetec.fyiparentapp.R.id.vLogIn;
                            TextView vLogIn = ViewBindings.findChildViewById(view, com.zalbetec.fyiparentapp.R.id.vLogIn);
                            if (vLogIn != null) {
                                id = com.zalbetec.fyiparentapp.R.id.vPassword;
                                EditText vPassword = ViewBindings.findChildViewById(view, com.zalbetec.fyiparentapp.R.id.vPassword);
                                if (vPassword != null) {
                                    id = com.zalbetec.fyiparentapp.R.id.vPasswordVisibility;
                                    ImageView vPasswordVisibility = ViewBindings.findChildViewById(view, com.zalbetec.fyiparentapp.R.id.vPasswordVisibility);
                                    if (vPasswordVisibility != null) {
                                        id = com.zalbetec.fyiparentapp.R.id.vProgress;
                                        FrameLayout vProgress = ViewBindings.findChildViewById(view, com.zalbetec.fyiparentapp.R.id.vProgress);
                                        if (vProgress != null) {
                                            id = com.zalbetec.fyiparentapp.R.id.vSignUp;
                                            TextView vSignUp = ViewBindings.findChildViewById(view, com.zalbetec.fyiparentapp.R.id.vSignUp);
                                            if (vSignUp != null) {
                                                // The cast assumes the layout root is a FrameLayout;
                                                // a root of any other type throws ClassCastException
                                                // here.
                                                FrameLayout root = (FrameLayout)view;
                                                return new FragmentLoginBinding(root, vContent, vDocuments, vEmail, vError, vForgotPassword, vLogIn, vPassword, vPasswordVisibility, vProgress, vSignUp);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if vContent and vDocuments are found but vEmail is not, id was last set to
        // R.id.vEmail, so the message ends with that id's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // Throwing here means a caller never receives a partly filled binding.
        throw new NullPointerException(message);
    }

    public LoginBindingFactory() {
        // Arity 1 matches the single fragment argument that invoke takes.
        super(1);
    }
}
