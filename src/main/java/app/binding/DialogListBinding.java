/*
 * Holds the views of a list dialog: logo, close button, content container, the DialogView, a
 * RecyclerView list and the FrameLayout root. All come from the constructor, and nothing is looked
 * up or checked here.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbetec.fyiparentapp.presentation.core.DialogView;

import androidx.viewbinding.ViewBinding;

public final class DialogListBinding implements ViewBinding {
    public final ImageView logo;
    public final LinearLayout container;
    public final DialogView dialog;
    public final ImageView closeButton;

    public final RecyclerView list;

    public final FrameLayout root;

    public DialogListBinding(ImageView logo, LinearLayout container, DialogView dialog, ImageView closeButton, RecyclerView list, FrameLayout root) {
        this.logo = logo;
        this.container = container;
        this.dialog = dialog;
        this.closeButton = closeButton;
        this.list = list;
        this.root = root;
    }
}
