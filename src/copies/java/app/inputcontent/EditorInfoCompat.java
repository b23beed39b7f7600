/*
 * Stores the given text on the editor info as its initial surrounding text, at offset zero.
 */
package app.inputcontent;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {
    public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence subText) {
        editorInfo.setInitialSurroundingSubText(subText, 0);
    }
}
