/*
 * Serves as a splash-screen keep condition and a window-insets listener, with target holding the
 * activity or fragment each method casts to and kind choosing the screen for insets. The splash
 * stays up while the app has not yet decided whether a current user exists. The insets path fits
 * the issues or QR scanner screen to the system bars and returns CONSUMED.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment

// Bundles several callbacks in one class; kind selects which one runs.
class TaggedCallback(val kind: Int, val target: Any?) :
    KeepOnScreenCondition,
    OnApplyWindowInsetsListener {

    /**
     * Kind 11 is the issues screen, and any other kind is treated as the QR scanner screen.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            11 -> {
                val self = target as IssuesFragment
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.leftMargin = insets.left
                    this.topMargin = insets.top
                    this.rightMargin = insets.right
                }.also {
                    view.layoutParams = it
                }
                // The list's bottom padding becomes the bottom inset, and its other sides are
                // kept.
                self.viewBinding.vList.setPadding(
                    self.viewBinding.vList.paddingLeft,
                    self.viewBinding.vList.paddingTop,
                    self.viewBinding.vList.paddingRight,
                    insets.bottom
                )
            }
            else -> {
                val self = target as QrScannerFragment
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The root keeps its own bottom padding and the torch container takes the bottom
                // inset, for example 48, so only one of the two adds that space.
                view.setPadding(
                    insets.left,
                    insets.top,
                    insets.right,
                    view.paddingBottom
                )
                self.binding.vTorchContainer.setPadding(
                    self.binding.vTorchContainer.paddingLeft,
                    self.binding.vTorchContainer.paddingTop,
                    self.binding.vTorchContainer.paddingRight,
                    insets.bottom
                )
            }
        }
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * The splash stays up while currentUserExists is null and is dismissed once the value is true
     * or false.
     */
    override fun shouldKeepOnScreen(): Boolean {
        val self = target as AppActivity
        return self.viewModel.value.state.value.currentUserExists == null
    }
}
