/*
 * Wraps a row view that is already inflated: bind performs no lookup, accepts any View and returns
 * a new wrapper on every call, and getRoot gives that view back.
 */
package com.zalbetec.fyiparentapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_settings_contact_us: the row itself is the button.
 */
public final class ItemSettingsContactUsBinding implements ViewBinding {
    public final View root;

    public ItemSettingsContactUsBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemSettingsContactUsBinding bind(View root) {
        return new ItemSettingsContactUsBinding(root);
    }
}
