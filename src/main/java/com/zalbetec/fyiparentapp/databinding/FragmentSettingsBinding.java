/*
 * Keeps the settings screen's views in final fields that the constructor sets once, in the order
 * it takes them; nothing here inflates or searches. Beside the list and the logout text, it holds
 * separate empty and progress containers and the DialogView.
 */
package com.zalbetec.fyiparentapp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalbetec.fyiparentapp.presentation.core.DialogView;

/**
 * Binding of fragment_settings; ViewBinder looks the views up. The fields carry the names their
 * callers use: the root is the Snackbar's anchor.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final FrameLayout anchor;
    public final ImageView vBack;
    public final LinearLayout vContent;
    public final DialogView dialog;
    public final LinearLayout empty;
    public final RecyclerView vList;
    public final TextView vLogout;
    public final FrameLayout progress;

    public FragmentSettingsBinding(FrameLayout anchor, ImageView vBack, LinearLayout vContent, DialogView dialog,
            LinearLayout empty, RecyclerView vList, TextView vLogout, FrameLayout progress) {
        this.anchor = anchor;
        this.vBack = vBack;
        this.vContent = vContent;
        this.dialog = dialog;
        this.empty = empty;
        this.vList = vList;
        this.vLogout = vLogout;
        this.progress = progress;
    }

    /**
     * The covariant FrameLayout return lets callers use the root as a FrameLayout without a cast;
     * it is the same object as anchor.
     */
    @Override
    public FrameLayout getRoot() {
        return anchor;
    }
}
