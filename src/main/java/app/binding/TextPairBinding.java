package app.binding;

import android.widget.TextView;

/**
 * Holds two text views bound from one layout.
 */
public final class TextPairBinding implements q2.a_2 {
    public final TextView first;
    public final TextView second;

    public TextPairBinding(TextView first, TextView second) {
        this.first = first;
        this.second = second;
    }
}
