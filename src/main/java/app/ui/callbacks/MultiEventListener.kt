package app.ui.callbacks

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputContentInfo
import androidx.camera.view.PreviewView
import app.elrolia.OpenQrScannerEventUpdater
import app.elrolia.ShowNoCameraDialogUpdater
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment
import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsState

// Bundles several callbacks in one class; kind selects which one runs.
class MultiEventListener(val kind: Int, val target: Any?) :
    InsetsListener,
    ActivityResultCallback<Boolean> {

    /**
     * The permission result must be a Boolean. Granted opens the QR scanner and denied shows the
     * no-camera dialog.
     */
    override fun onActivityResult(result: Boolean) {
        val self = target as ElroLiaAppFragment
        val isGranted = result as Boolean
        val viewModel = self.viewModel
        if (isGranted) {
            viewModel.modifyState(OpenQrScannerEventUpdater.INSTANCE)
        } else {
            viewModel.modifyState(ShowNoCameraDialogUpdater.INSTANCE)
        }
    }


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
