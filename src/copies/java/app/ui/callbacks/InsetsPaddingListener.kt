/*
 * Moves a view clear of the system bars when window insets arrive, with kind choosing how. Kinds
 * 4, 5 and 6 set the view's padding to the bar insets, while 7 and every other value set its
 * margins. The numbering is local to this class, so kind 5 pads here where the margin listener's
 * kind 5 sets margins. apply ignores its input and returns true, and no other member is defined in
 * the class.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import events.EventSink
import events.EventSource
import functions.Transform
import viewcompat.InsetsListener
import viewcompat.WindowInsetsState

class InsetsPaddingListener(val kind: Int): Transform,
    CapturePipeline.ResultWaiter.Checker, InsetsListener, EventSource, EventSink
{ // Used in SETTINGS, REVIEW, LOGIN, QR, INTRO
        // Returns true for any input, null included.
        override fun apply(input: Any?) = true

        override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsState): WindowInsetsState {
            when (kind) {
                4 -> {
                    // 7 selects the system bars
                    val i = windowInsets.getInsets(7)
                    // All four edges come from the insets, so any padding from the layout file is
                    // overwritten.
                    v.setPadding(
                        i.left,
                        i.top,
                        i.right,
                        i.bottom
                    )
                }
                5 -> {
                    val i = windowInsets.getInsets(7)
                    v.setPadding(
                        i.left,
                        i.top,
                        i.right,
                        i.bottom
                    )
                }
                6 -> {
                    val i = windowInsets.getInsets(7)
                    v.setPadding(i.left, i.top, i.right, i.bottom)
                }
                7 -> {
                    val i = windowInsets.getInsets(7)
                    (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        this.leftMargin = i.left
                        this.topMargin = i.top
                        this.rightMargin = i.right
                        this.bottomMargin = i.bottom
                    }.also{
                        // Writing the params back triggers a relayout. The cast requires the
                        // parent layout to supply MarginLayoutParams and throws ClassCastException
                        // otherwise.
                        v.layoutParams = it
                    }
                }
                else -> {
                    val i = windowInsets.getInsets(7)
                    (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        this.leftMargin = i.left
                        this.topMargin = i.top
                        this.rightMargin = i.right
                        this.bottomMargin = i.bottom
                    }.also{
                        v.layoutParams = it
                    }
                }
            }
            // Every branch ends here, so the consumed state is returned whatever kind was given.
            return WindowInsetsState.CONSUMED
        }
    }
