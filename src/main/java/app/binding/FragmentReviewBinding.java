/*
 * Holds the review screen's views in final fields. It takes its root from vContent's parent once,
 * at construction.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalbetec.fyiparentapp.presentation.core.DialogView;

/**
 * Binding of fragment_review (ViewBindingFactory builds it): the pager of screenshots with its
 * arrows, the child's name, the OK / not OK / delete buttons, the progress and the dialog.
 */
public final class FragmentReviewBinding implements ViewBinding {
    public final FrameLayout vRoot;
    public final ImageView vArrowLeft;
    public final ImageView vArrowRight;
    public final ImageView vBack;
    public final LinearLayout vContent;
    public final TextView vDelete;
    public final DialogView vDialog;
    public final ViewPager2 vList;
    public final TextView vName;
    public final TextView vNotOk;
    public final TextView vOk;
    public final FrameLayout vProgress;
    public final ImageView vQuestion;

    /** The root (vRoot) is the layout's FrameLayout, which holds vContent. */
    public FragmentReviewBinding(ImageView vArrowLeft, ImageView vArrowRight, ImageView vBack, LinearLayout vContent,
            TextView vDelete, DialogView vDialog, ViewPager2 vList, TextView vName, TextView vNotOk, TextView vOk,
            FrameLayout vProgress, ImageView vQuestion) {
        // vContent must already sit in its parent when this runs. A parent that is not a
        // FrameLayout throws ClassCastException here, and no parent leaves vRoot null.
        this.vRoot = (FrameLayout) vContent.getParent();
        this.vArrowLeft = vArrowLeft;
        this.vArrowRight = vArrowRight;
        this.vBack = vBack;
        this.vContent = vContent;
        this.vDelete = vDelete;
        this.vDialog = vDialog;
        this.vList = vList;
        this.vName = vName;
        this.vNotOk = vNotOk;
        this.vOk = vOk;
        this.vProgress = vProgress;
        this.vQuestion = vQuestion;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the parent captured at construction. Moving vContent later does not change it,
        // unlike a getRoot that calls getParent() each time.
        return vRoot;
    }
}
