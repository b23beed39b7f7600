/*
 * Keeps the login screen's views in final fields, including both text fields and the
 * password-visibility icon. getRoot returns the FrameLayout root.
 */
package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_login: the root, its content, the two fields, the eye icon, the error line,
 * the links, the log-in button and the progress overlay.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout vContent;
    public final TextView vDocuments;
    public final EditText vEmail;
    public final TextView vError;
    public final TextView vForgotPassword;
    public final TextView vLogIn;
    public final EditText vPassword;
    public final ImageView vPasswordVisibility;
    public final FrameLayout vProgress;
    public final TextView vSignUp;

    public FragmentLoginBinding(FrameLayout root, LinearLayout vContent, TextView vDocuments, EditText vEmail, TextView vError,
            TextView vForgotPassword, TextView vLogIn, EditText vPassword, ImageView vPasswordVisibility, FrameLayout vProgress,
            TextView vSignUp) {
        // Each argument goes to the field with the same name, and none is checked for null.
        this.root = root;
        this.vContent = vContent;
        this.vDocuments = vDocuments;
        this.vEmail = vEmail;
        this.vError = vError;
        this.vForgotPassword = vForgotPassword;
        this.vLogIn = vLogIn;
        this.vPassword = vPassword;
        this.vPasswordVisibility = vPasswordVisibility;
        this.vProgress = vProgress;
        this.vSignUp = vSignUp;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the root given to the constructor, typed as FrameLayout so callers need no cast.
        return root;
    }
}
