package com.zalbetec.fyiparentapp

import android.os.Looper
import android.view.ViewGroup
import android.window.SplashScreen
import android.window.SplashScreenView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment
import com.zalbetec.fyiparentapp.presentation.screens.intro.IntroFragment
import com.zalbetec.fyiparentapp.presentation.screens.login.LoginFragment
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment
import com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesFragment
import com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesFragment
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment
import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers

/**
 * Launches AppActivity the way the system does on API 31 and up: the system keeps its splash
 * screen until the app lets the first frame draw, then calls the exit listener the app set on it.
 * (Robolectric's own splash screen never calls it.) Screens that are not in the build yet are
 * shown as blank fragments, so only the destination is checked for them.
 */
object AppHost {
    fun start(): AppActivity {
        val controller = Robolectric.buildActivity(AppActivity::class.java)
        val activity = controller.get()
        val splash = HostSplashScreen()
        ReflectionHelpers.setField(Shadow.extract<ShadowActivity>(activity), "splashScreen", splash)
        activity.supportFragmentManager.fragmentFactory = ScreensInBuild
        controller.setup()
        val deadline = System.currentTimeMillis() + 10_000
        // dispatchOnPreDraw is true while a listener holds the frame back.
        while (activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()) {
            check(System.currentTimeMillis() < deadline) { "the splash screen never let the first frame draw" }
            Thread.sleep(10)
            idle()
        }
        splash.exit(activity)
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun navController(activity: AppActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.vContainer) as NavHostFragment).navController

    private class HostSplashScreen : SplashScreen {
        private var listener: SplashScreen.OnExitAnimationListener? = null

        override fun setOnExitAnimationListener(listener: SplashScreen.OnExitAnimationListener) {
            this.listener = listener
        }

        override fun clearOnExitAnimationListener() {
            listener = null
        }

        override fun setSplashScreenTheme(themeId: Int) {}

        fun exit(activity: AppActivity) {
            val view = SplashScreenView.Builder(activity).build()
            (activity.window.decorView as ViewGroup).addView(view)
            listener!!.onSplashScreenExit(view)
        }
    }

    private object ScreensInBuild : FragmentFactory() {
        private val inBuild = setOf(
            IntroFragment::class.java.name,
            LoginFragment::class.java.name,
            DashboardFragment::class.java.name,
            ReviewFragment::class.java.name,
            DevicesFragment::class.java.name,
            QrScannerFragment::class.java.name,
            QrPinCodesFragment::class.java.name,
            GapsFragment::class.java.name,
            SettingsFragment::class.java.name,
            IssuesFragment::class.java.name,
        )

        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className.startsWith("com.zalbetec.fyiparentapp.presentation.screens.") && className !in inBuild) {
                Fragment()
            } else {
                super.instantiate(classLoader, className)
            }
    }
}
