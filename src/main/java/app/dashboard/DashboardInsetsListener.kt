package app.dashboard

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment

/**
 * The dashboard content's insets listener. It was kind 12 of the merged MultiEventListener; it
 * stands alone here so that the dashboard does not depend on the camera callbacks merged there.
 */
class DashboardInsetsListener(val target: Any?) : InsetsListener {

    /**
     * Side and top insets become margins of the view; the bottom inset becomes vList's bottom
     * padding, keeping its other paddings.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsState): WindowInsetsState { // Update margin settings, DASHBOARD
        val self = target as DashboardFragment // DashboardFragment
        // 7 selects the system bars
        val i = windowInsets.getInsets(7)
        (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.leftMargin = i.left
            this.topMargin = i.top
            this.rightMargin = i.right
        }.also {
            v.layoutParams = it
        }
        self.viewBinding.vList.setPadding(
            self.viewBinding.vList.paddingLeft,
            self.viewBinding.vList.paddingTop,
            self.viewBinding.vList.paddingRight,
            i.bottom
        )
        return WindowInsetsState.CONSUMED
    }
}
