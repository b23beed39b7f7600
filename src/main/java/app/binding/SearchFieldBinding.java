package app.binding;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * Holds the search icon, text input and clear button views.
 */
public final class SearchFieldBinding implements q2.a_2 {
    public final ImageView icon;

    public final EditText input;

    public final ImageView clearButton;

    public SearchFieldBinding(ImageView icon, EditText input,
                              ImageView clearButton) {
        this.icon = icon;
        this.input = input;
        this.clearButton = clearButton;
    }
}
