/*
 * Applies system-bar insets to a view as a listener and also answers two small queries. kind picks
 * the behaviour: in onApplyWindowInsets, 5 turns the insets into margins and every other value
 * into padding; in apply, 0 yields false and any other value yields null. Both insets paths end by
 * returning the consumed state, and isAeConverged reads only the entry it is given.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import cameraconfig.UseCaseStates
import functions.Transform
import viewcompat.InsetsListener
import viewcompat.WindowInsetsState

class InsetsMarginListener(val kind: Int): Transform, InsetsListener {
    /**
     * True only when the entry is both attached and active; if either flag is false the result is
     * false.
     */
    fun isAeConverged(result: UseCaseStates.Entry): Boolean {
        return result.attached && result.active
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsState): WindowInsetsState { // Apply system bar insets, DEVICES and SHARECHILDAPP
        when (kind) {
            5 -> {
                // 7 selects the system bars
                val viewModelParams = windowInsets.getInsets(7)
                (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.leftMargin = viewModelParams.left
                    this.topMargin = viewModelParams.top
                    this.rightMargin = viewModelParams.right
                    this.bottomMargin = viewModelParams.bottom
                }.also{
                    // Reassigning layoutParams makes the view request a new layout, which changing
                    // the fields alone would not do. The cast above throws ClassCastException if
                    // the parent's params are not MarginLayoutParams.
                    v.layoutParams = it
                }

            }
            else -> {
                val viewModelParams = windowInsets.getInsets(7)
                // Padding replaces whatever padding the view had before. For example, bars of top
                // 63 and bottom 126 give padding (0, 63, 0, 126).
                v.setPadding(
                    viewModelParams.left,
                    viewModelParams.top,
                    viewModelParams.right,
                    viewModelParams.bottom
                )
            }
        }
        return WindowInsetsState.CONSUMED
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                return false
            }
        }
        return null
    }
}
