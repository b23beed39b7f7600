/*
 * An abstract type with a public, reassignable EditText field and an abstract refresh that each
 * subclass must supply.
 */
package app.widget;

import android.widget.EditText;

/**
 * Compile-only placeholder (src/pending/README.md) for the material library's clear-text end-icon delegate
 * (package-private ClearTextEndIconDelegate), whose click FormClickListener's kind 12 holds: only the members that kind
 * names.
 */
public abstract class InputField {
    public EditText input;

    public abstract void refresh();
}
