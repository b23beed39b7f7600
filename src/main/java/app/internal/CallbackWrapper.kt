package app.internal

import android.os.Bundle

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.navigation.fragment.NavHostFragment

import com.zalbetec.fyiparentapp.R
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import com.zalbetec.fyiparentapp.presentation.core.SplashScreenRemover

// The splash exit of AppActivity (kind 6, the only kind left of the merged callbacks).
class CallbackWrapper(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : SplashScreen.OnExitAnimationListener {

    // On a fresh start the start screen is picked from the app state; otherwise the splash is removed at once.
    override fun onSplashScreenExit(event: SplashScreenViewProvider) {
        val savedInstanceState = target as Bundle?
        val activity = extra as AppActivity
        // A null bundle means a fresh start. On recreation the navigation host restores its own
        // graph.
        if (savedInstanceState == null) {
            val navHostFragment =
                activity.supportFragmentManager.findFragmentById(R.id.vContainer) as NavHostFragment
            navHostFragment.childFragmentManager.addFragmentOnAttachListener(SplashScreenRemover(event))
            val navController = navHostFragment.navController
            val graph = navController.navInflater.inflate(R.xml.nav_graph)
            graph.setStartDestination(with(activity.viewModel.value.state.value.currentUserExists) {
                when (this) {
                    true -> R.id.devicesFragment
                    false -> R.id.introFragment
                    // The start destination cannot be chosen before currentUserExists is known, so null
                    // stops here.
                    null -> error("Unexpected state")
                }
            })
            navController.setGraph(graph, null)
        } else {
            event.remove()
        }
    }
}
