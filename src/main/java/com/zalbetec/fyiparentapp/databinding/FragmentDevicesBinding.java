/*
 * Holds the devices screen's views as final fields so code can use them directly. Values are
 * stored as given, with no lookup or checks.
 */
package com.zalbetec.fyiparentapp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_devices; DevicesBindingFactory looks the views up.
 */
public final class FragmentDevicesBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView vAdd;
    public final LinearLayout vContent;
    public final LinearLayout vEmpty;
    /**
     * A RecyclerView shows nothing until it has an adapter and a layout manager.
     */
    public final RecyclerView vList;
    public final FrameLayout vProgress;
    public final ImageView vSettings;

    /**
     * Parameter order matches the fields. Swapping two LinearLayouts still compiles but binds the
     * wrong view.
     */
    public FragmentDevicesBinding(FrameLayout root, TextView vAdd, LinearLayout vContent, LinearLayout vEmpty,
            RecyclerView vList, FrameLayout vProgress, ImageView vSettings) {
        this.root = root;
        this.vAdd = vAdd;
        this.vContent = vContent;
        this.vEmpty = vEmpty;
        this.vList = vList;
        this.vProgress = vProgress;
        this.vSettings = vSettings;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
