/*
 * Builds a FragmentReviewBinding from a fragment's view. It looks up each required child by ID in
 * a fixed order and constructs the binding only when every child is found. If any child is
 * missing, it throws a NullPointerException that names the first missing ID.
 */
package com.zalbetec.fyiparentapp.presentation.screens.review;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentReviewBinding;

import com.zalbetec.fyiparentapp.R;
import com.zalbetec.fyiparentapp.presentation.core.DialogView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

/**
 * Used by ReviewFragment's binding delegate, which passes in the fragment itself.
 */
public final class ViewBindingFactory extends Lambda implements Function1 {
    public ViewBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        // requireView throws if the fragment has no view yet, so this must run only after
        // onCreateView has returned a view.
        View view = fragment.requireView();
        // id always holds the ID of the view being looked up, so on failure it names the first
        // child that was missing.
        int id = R.id.vArrowLeft;
        // The lookups are nested in alphabetical order of ID. The first null one skips all the
        // later lookups and drops through to the throw.
        ImageView vArrowLeft = ViewBindings.findChildViewById(view, R.id.vArrowLeft);
        if (vArrowLeft != null) {
            id = R.id.vArrowRight;
            ImageView vArrowRight = ViewBindings.findChildViewById(view, R.id.vArrowRight);
            if (vArrowRight != null) {
                id = R.id.vBack;
                ImageView vBack = ViewBindings.findChildViewById(view, R.id.vBack);
                if (vBack != null) {
                    id = R.id.vContent;
                    LinearLayout vContent = ViewBindings.findChildViewById(view, R.id.vContent);
                    if (vContent != null) {
                        id = R.id.vDelete;
                        TextView vDelete = ViewBindings.findChildViewById(view, R.id.vDelete);
                        if (vDelete != null) {
                            id = R.id.vDialog;
                            DialogView vDialog = ViewBindings.findChildViewById(view, R.id.vDialog);
                            if (vDialog != null) {
                                id = R.id.vList;
                                ViewPager2 vList = ViewBindings.findChildViewById(view, R.id.vList);
                                if (vList != null) {
                                    id = R.id.vName;
                                    TextView vName = ViewBindings.findChildViewById(view, R.id.vName);
                                    if (vName != null) {
                                        id = R.id.vNotOk;
                                        TextView vNotOk = ViewBindings.findChildViewById(view, R.id.vNotOk);
                                        if (vNotOk != null) {
                                            id = R.id.vOk;
                                            TextView vOk = ViewBindings.findChildViewById(view, R.id.vOk);
                                            if (vOk != null) {
                                                id = R.id.vProgress;
                                                FrameLayout vProgress = ViewBindings.findChildViewById(view, R.id.vProgress);
                                                if (vProgress != null) {
                                                    id = R.id.vQuestion;
                                                    ImageView vQuestion = ViewBindings.findChildViewById(view, R.id.vQuestion);
                                                    if (vQuestion != null) {
                                                        // The root must be a FrameLayout; any other root
                                                        // type fails this cast.
                                                        FrameLayout root = (FrameLayout) view;
                                                        return new FragmentReviewBinding(vArrowLeft, vArrowRight, vBack,
                                                                vContent, vDelete, vDialog, vList, vName, vNotOk, vOk,
                                                                vProgress, vQuestion);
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
            }
        }
        // If, for example, vDialog is missing, id is R.id.vDialog here and the message ends in a
        // name such as <package>:id/vDialog.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // Throws instead of returning null, so the delegate never holds a partial binding.
        throw new NullPointerException(message);
    }
}
