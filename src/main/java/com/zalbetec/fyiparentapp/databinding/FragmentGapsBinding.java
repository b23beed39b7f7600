/*
 * Holds the views of one screen as final fields, each set once by the constructor and never looked
 * up here, so the caller must pass every view already found. getRoot hands back the container
 * field, so the view attached to the window and the one messages anchor on are the same object.
 */
package com.zalbetec.fyiparentapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalbetec.fyiparentapp.presentation.core.DialogView;

/** The views of fragment_gaps (app.binding.DialogListBinding is the same layout under other names). */
public final class FragmentGapsBinding implements ViewBinding {
    /** The root; the renderer anchors its messages here. */
    public final FrameLayout container;
    public final ImageView vBack;
    public final LinearLayout vContent;
    public final DialogView vDialog;
    public final ImageView vInfo;
    public final RecyclerView vList;
    public final FrameLayout vProgress;

    public FragmentGapsBinding(FrameLayout container, ImageView vBack, LinearLayout vContent, DialogView vDialog,
                               ImageView vInfo, RecyclerView vList, FrameLayout vProgress) {
        this.container = container;
        this.vBack = vBack;
        this.vContent = vContent;
        this.vDialog = vDialog;
        this.vInfo = vInfo;
        this.vList = vList;
        this.vProgress = vProgress;
    }

    /**
     * Declared to return View, unlike the settings binding, which narrows it to FrameLayout.
     */
    @Override
    public View getRoot() {
        return container;
    }
}
