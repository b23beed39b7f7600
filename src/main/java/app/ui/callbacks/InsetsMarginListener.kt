/*
 * Applies system-bar insets to a view as a window-insets listener, with kind choosing the form: 5
 * sets all four margins and any other value sets all four paddings. Both forms return CONSUMED, so
 * the insets passed on to child views are empty. apply is a separate query that returns false for
 * kind 0 and null otherwise.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsMarginListener(val kind: Int): OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat { // Apply system bar insets, DEVICES and SHARECHILDAPP
        when (kind) {
            5 -> {
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.leftMargin = insets.left
                    this.topMargin = insets.top
                    this.rightMargin = insets.right
                    this.bottomMargin = insets.bottom
                }.also{
                    // Reassigning the params requests a new layout. The cast needs a parent that
                    // uses MarginLayoutParams and throws ClassCastException otherwise.
                    v.layoutParams = it
                }

            }
            else -> {
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Overwrites any padding from the layout. For example, a top bar of 24 and a
                // bottom bar of 48 give padding (0, 24, 0, 48).
                v.setPadding(
                    insets.left,
                    insets.top,
                    insets.right,
                    insets.bottom
                )
            }
        }
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * This method is not part of the listener interface, and only kind 0 produces a value, false.
     */
    fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                return false
            }
        }
        return null
    }
}
