/*
 * Starts AppActivity under Robolectric with its own splash screen in place. The flow is: setup
 * runs, the loop pumps the main looper until no pre-draw listener holds back the first frame, and
 * only then is the app's exit listener called with a real splash view. Every controller started is
 * kept so close() can destroy them between tests. idle() and navController() are the helpers tests
 * use to settle the main looper and reach the nav graph.
 */
package com.zalbetec.fyiparentapp

import android.os.Looper
import android.view.ViewGroup
import android.window.SplashScreen
import android.window.SplashScreenView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers

/**
 * Launches AppActivity the way the system does on API 31 and up: the system keeps its splash
 * screen until the app lets the first frame draw, then calls the exit listener the app set on it.
 * (Robolectric's own splash screen never calls it.)
 */
object AppHost {
    /**
     * Controllers from start(), closed and emptied by close(); a test that never calls close()
     * leaves its activities alive.
     */
    private val started = ArrayList<AutoCloseable>()

    fun start(): AppActivity {
        val controller = Robolectric.buildActivity(AppActivity::class.java)
        started += controller
        val activity = controller.get()
        val splash = HostSplashScreen()
        // Set before setup(), so any splash-screen request the activity makes while being created
        // already gets HostSplashScreen.
        ReflectionHelpers.setField(Shadow.extract<ShadowActivity>(activity), "splashScreen", splash)
        controller.setup()
        // Ten seconds of wall time; each pass sleeps 10 ms so background work can progress before
        // the looper is drained again.
        val deadline = System.currentTimeMillis() + 10_000
        // dispatchOnPreDraw is true while a listener holds the frame back.
        while (activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()) {
            check(System.currentTimeMillis() < deadline) { "the splash screen never let the first frame draw" }
            Thread.sleep(10)
            idle()
        }
        // Runs only once the first frame may draw; exit throws if the activity never set an exit
        // listener.
        splash.exit(activity)
        idle()
        return activity
    }

    /**
     * Destroys the activities started since the last call, so that no load of theirs ends after
     * the test (its failure would show on the next test's main looper).
     */
    fun close() {
        started.forEach { it.close() }
        started.clear()
        idle()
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
}
