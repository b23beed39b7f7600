package app.widget;

import android.widget.EditText;

/** Placeholder (src/pending/README.md): only what joined code names. */
public abstract class InputField {
    public EditText input;

    public abstract void refresh();
}
