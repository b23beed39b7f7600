/*
 * Abstract class: any caller can read or replace the public EditText field, and subclasses define
 * refresh.
 */
package app.widget;

import android.widget.EditText;

/**
 * Compile-only placeholder (src/pending/README.md) for the material library's password-toggle end-icon delegate
 * (package-private PasswordToggleEndIconDelegate), whose click FormClickListener's kind 11 holds: only the members that
 * kind names.
 */
public abstract class PasswordField {
    public EditText input;

    public abstract void refresh();
}
