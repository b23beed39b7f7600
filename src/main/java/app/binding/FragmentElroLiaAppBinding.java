/*
 * Holds the share-screen views in final fields. It does not keep a root of its own and finds it
 * through vContent instead.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalbetec.fyiparentapp.presentation.core.DialogView;

/**
 * Views of fragment_share_child_app (the share-child-app screen); ViewBindingFactory in the
 * sharechildapp screen builds it. The root is the parent of the content and the dialog.
 */
public final class FragmentElroLiaAppBinding implements ViewBinding {
    public final ImageView vBack;
    public final LinearLayout vContent;
    public final DialogView vDialog;
    public final TextView vNext;
    public final TextView vShare;

    /**
     * No root is passed in; getRoot derives it from vContent.
     */
    public FragmentElroLiaAppBinding(ImageView vBack, LinearLayout vContent, DialogView vDialog, TextView vNext, TextView vShare) {
        this.vBack = vBack;
        this.vContent = vContent;
        this.vDialog = vDialog;
        this.vNext = vNext;
        this.vShare = vShare;
    }

    @Override
    public View getRoot() {
        // Read on every call. Before vContent is attached, getParent() returns null, so getRoot
        // returns null. If vContent is moved, the new parent is returned.
        return (View) vContent.getParent();
    }
}
