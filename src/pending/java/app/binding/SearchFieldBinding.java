package app.binding;

import android.widget.EditText;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class SearchFieldBinding {
    public EditText input;
}
