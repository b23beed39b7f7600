/*
 * The platform calls this whenever insets change. It lays the content view out again around the
 * system bars and stops the insets there.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment

/**
 * Insets listener of the screens' content views; kind 6 (the only one the code uses) is the gaps
 * screen's: the system bars go into the view's left, top and right margins, and the bottom bar into
 * the list's bottom padding.
 */
class FragmentInsetsListener(val kind: Int, val target: Any?) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // target must be a GapsFragment, or this cast throws ClassCastException.
        val list = (target as GapsFragment).binding.vList
        val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Reassigning layoutParams makes the view lay out again with the new margins.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = bars.left
            topMargin = bars.top
            rightMargin = bars.right
        }
        // Example: a bottom bar of 48 px gives the list 48 px of bottom padding, and its other
        // paddings stay the same.
        list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, bars.bottom)
        // CONSUMED stops these insets from reaching the children.
        return WindowInsetsCompat.CONSUMED
    }
}
