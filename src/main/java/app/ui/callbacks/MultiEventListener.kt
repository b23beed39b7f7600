/*
 * Serves two callbacks from one object, with target holding the fragment each one casts to. A
 * boolean activity result picks one of two state updates on a fragment's view model, and the
 * insets listener fits the dashboard to the system bars. kind is stored, but neither method reads
 * it.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import app.elrolia.OpenQrScannerEventUpdater
import app.elrolia.ShowNoCameraDialogUpdater
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment
import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// Bundles several callbacks in one class; kind selects which one runs.
class MultiEventListener(val kind: Int, val target: Any?) :
    OnApplyWindowInsetsListener,
    ActivityResultCallback<Boolean> {

    /**
     * A true result applies OpenQrScannerEventUpdater.INSTANCE to the view model's state, and
     * false applies ShowNoCameraDialogUpdater.INSTANCE.
     */
    override fun onActivityResult(result: Boolean) {
        val self = target as ElroLiaAppFragment
        val viewModel = self.viewModel
        if (result) {
            viewModel.modifyState(OpenQrScannerEventUpdater.INSTANCE)
        } else {
            viewModel.modifyState(ShowNoCameraDialogUpdater.INSTANCE)
        }
    }


    /**
     * The root takes the left, top and right bars as margins and leaves its bottom margin alone.
     * The bottom inset becomes bottom padding on the list, for example 48 for a navigation bar 48
     * pixels high.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat { // Update margin settings, DASHBOARD
        val self = target as DashboardFragment // DashboardFragment
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.leftMargin = insets.left
            this.topMargin = insets.top
            this.rightMargin = insets.right
        }.also {
            v.layoutParams = it
        }
        self.viewBinding.vList.setPadding(
            self.viewBinding.vList.paddingLeft,
            self.viewBinding.vList.paddingTop,
            self.viewBinding.vList.paddingRight,
            insets.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

}
