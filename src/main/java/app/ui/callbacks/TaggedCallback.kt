package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition as KeepCondition
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import com.zalbetec.fyiparentapp.presentation.core.AppViewModel
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment

// Bundles several callbacks in one class; kind selects which one runs.
class TaggedCallback(val kind: Int, val target: Any?) :
    KeepCondition,
    InsetsListener {

    /**
     * Kind 11 adds the system bar insets to the view's left, top and right margins, and puts the
     * bottom inset into vList's bottom padding, keeping vList's other paddings.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState {
        when (kind) {
            11 -> {
                val self = target as IssuesFragment
                // 7 selects the system bars
                val i = windowInsets.getInsets(7)
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.leftMargin = i.left
                    this.topMargin = i.top
                    this.rightMargin = i.right
                }.also {
                    // Assigning layoutParams back makes the view lay out again with the new
                    // margins.
                    view.layoutParams = it
                }
                self.viewBinding.vList.setPadding(
                    self.viewBinding.vList.paddingLeft,
                    self.viewBinding.vList.paddingTop,
                    self.viewBinding.vList.paddingRight,
                    i.bottom
                )
            }
            else -> {
                // The side and top insets become the root view's padding, keeping its bottom
                // padding; the bottom inset pads the torch container instead.
                val self = target as QrScannerFragment
                val i = windowInsets.getInsets(7)
                view.setPadding(
                    i.left,
                    i.top,
                    i.right,
                    view.paddingBottom
                )
                self.binding.vTorchContainer.setPadding(
                    self.binding.vTorchContainer.paddingLeft,
                    self.binding.vTorchContainer.paddingTop,
                    self.binding.vTorchContainer.paddingRight,
                    i.bottom
                )
            }
        }
        // Returned as consumed on every path, for both kinds.
        return WindowInsetsState.CONSUMED
    }

    /**
     * True while currentUserExists is still null, and false once any value is set.
     */
    override fun shouldKeepOnScreen(): Boolean {
        val self = target as AppActivity
        return (self.viewModel.value as AppViewModel).state.value.currentUserExists == null
    }
}
