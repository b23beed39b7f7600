/*
 * Keeps the intro screen's four views in final fields set by the constructor. getRoot returns the
 * ScrollView.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_intro: the scrolling root, its content and the two buttons.
 */
public final class FragmentIntroBinding implements ViewBinding {
    public final ScrollView root;

    public final LinearLayout vContent;

    public final TextView vCreateAccount;

    public final TextView vLogIn;

    public FragmentIntroBinding(ScrollView root, LinearLayout vContent, TextView vCreateAccount, TextView vLogIn) {
        this.root = root;
        this.vContent = vContent;
        this.vCreateAccount = vCreateAccount;
        this.vLogIn = vLogIn;
    }

    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView given to the constructor, typed as ScrollView.
        return root;
    }
}
