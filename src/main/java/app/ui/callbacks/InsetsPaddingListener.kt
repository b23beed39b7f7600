/*
 * Keeps a view clear of the system bars by turning the bar insets into spacing, with kind
 * selecting the form. Kinds 4, 5 and 6 set the view's padding, while 7 and any other value set its
 * margins. The numbering belongs to this class, so kind 5 pads here but sets margins in the margin
 * listener. Every path returns CONSUMED, so child views receive no remaining insets from this
 * dispatch.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener(val kind: Int): OnApplyWindowInsetsListener
{ // Used in SETTINGS, REVIEW, LOGIN, QR, INTRO
        override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            when (kind) {
                4 -> {
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // All four sides come from the insets and replace any padding set in the
                    // layout. With a top bar of 24 and a bottom bar of 48, the view gets padding
                    // (0, 24, 0, 48).
                    v.setPadding(
                        insets.left,
                        insets.top,
                        insets.right,
                        insets.bottom
                    )
                }
                5 -> {
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    v.setPadding(
                        insets.left,
                        insets.top,
                        insets.right,
                        insets.bottom
                    )
                }
                6 -> {
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Gives the same result as kinds 4 and 5.
                    v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                }
                7 -> {
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        this.leftMargin = insets.left
                        this.topMargin = insets.top
                        this.rightMargin = insets.right
                        this.bottomMargin = insets.bottom
                    }.also{
                        // Writing the params back triggers a layout pass. The cast fails with
                        // ClassCastException if the parent's params are not MarginLayoutParams.
                        v.layoutParams = it
                    }
                }
                else -> {
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        this.leftMargin = insets.left
                        this.topMargin = insets.top
                        this.rightMargin = insets.right
                        this.bottomMargin = insets.bottom
                    }.also{
                        // The fallback also sets margins, so any unlisted kind behaves like kind
                        // 7.
                        v.layoutParams = it
                    }
                }
            }
            return WindowInsetsCompat.CONSUMED
        }
    }
