/*
 * Gives a spacer row a ViewBinding: bind wraps the given view in a new object without lookup or
 * checks, and getRoot returns that same view.
 */
package com.zalbetec.fyiparentapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_settings_spacer, a gap between the devices and the contact row.
 */
public final class ItemSettingsSpacerBinding implements ViewBinding {
    public final View root;

    public ItemSettingsSpacerBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemSettingsSpacerBinding bind(View root) {
        return new ItemSettingsSpacerBinding(root);
    }
}
