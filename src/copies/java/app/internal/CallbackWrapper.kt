/*
 * Hands a future's completer to whichever object will finish that future, and sets up navigation
 * once the splash screen is shown. kind picks the attachCompleter branch and decides what target
 * and extra must be. Each branch casts them, so a mismatch throws ClassCastException.
 * setupNavigation ignores kind and always reads target as an optional Bundle and extra as the
 * activity. Every attachCompleter branch returns a tag string that describes the pending work.
 */
package app.internal

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Size
import android.view.Surface

import androidx.camera.lifecycle.b_2
import androidx.camera.lifecycle.c
import androidx.camera.view.f_2
import androidx.navigation.fragment.NavHostFragment

import com.zalbetec.fyiparentapp.R
import com.zalbetec.fyiparentapp.presentation.core.AppActivity

import adapter.FutureAdapter

import camera.CameraLog
import camera.CameraRuntime

import executors.CameraExecutors

import futures.ChainedFuture
import futures.FutureCallbacks

import java.util.concurrent.atomic.AtomicReference

import processing.PendingSurface

import splash.ExitListener
import splash.SplashView

import startup.InitRunnable

import surface.ResultListener

import transform.AsyncStep

// One instance stands for one of several callbacks; kind selects which one.
class CallbackWrapper(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : FutureAdapter.Resolver, ExitListener {

    /**
     * Each branch stores the completer or passes it on, then returns at once. No branch completes
     * it here.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer): String {
        return when (kind) {
            1 -> {
                // Kind 1: target is the camera runtime and extra is the Context used for its init.
                val cam = target as CameraRuntime
                val context = extra as Context
                val executor = cam.executor
                // The time is read here, on the calling thread, before the task is queued, so it
                // does not include the wait for the executor.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The runnable gets the runtime, the context, the executor, the completer and the
                // time read above, and is queued on the runtime's own executor.
                executor.execute(InitRunnable(cam, context, executor, completer, elapsedRealtime, 1))
                "CameraX initInternal"
            }
            // Kind 2: target is a shared reference that receives the completer. A second call with
            // the same reference replaces the completer stored before.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as AtomicReference<FutureAdapter.Completer>
                // A null tag still builds a tag, "null-status", because the string template prints
                // null as the text null.
                val tag = extra as String?
                ref.set(completer)
                "$tag-status"
            }
            // Kind 3: the completer is stored on the PendingSurface. A null size prints as null in
            // the tag.
            3 -> {
                val future = target as PendingSurface
                val size = extra as Size?
                future.completer = completer
                "SettableFuture size: $size hashCode: ${future.hashCode()}"
            }
            4 -> {
                // Kind 4: target is the provider, and extra is the runtime given to AsyncStep and
                // to the callback.
                val provider = target as c
                val app = extra as CameraRuntime
                // The lock is held while provider.c is read and chained, so no other holder of
                // provider.a runs during that step.
                synchronized(provider.a) {
                    // The completer is attached to the transformed future, not to provider.c
                    // itself.
                    val initFuture = ChainedFuture.from(provider.c)
                        .transformAsync(AsyncStep(1, app), CameraExecutors.directExecutor())
                    FutureCallbacks.addCallback(initFuture, b_2(app, completer), CameraExecutors.directExecutor())
                    "ProcessCameraProvider-initializeCameraX"
                }
            }
            else -> {
                // Every kind outside 1 to 4, including 0 and negative values, comes here, so
                // target must be f_2 and extra must be a Surface.
                val view = target as f_2
                val surface = extra as Surface
                CameraLog.debug(
                    "TextureViewImpl", "Surface set on Preview."
                )
                // The completer is wrapped in a ResultListener and passed, with the surface, to
                // provideSurface on view.h.
                view.h.provideSurface(
                    surface, CameraExecutors.directExecutor(), ResultListener(0, completer)
                )
                "provideSurface[request=${view.h} surface=$surface]"
            }
        }
    }

    // On a fresh start the start screen is picked from the app state; otherwise the splash is removed at once.
    override fun setupNavigation(event: SplashView) {
        // kind is not read here. A target that is not a Bundle, or an extra that is not an
        // AppActivity, throws ClassCastException.
        val savedInstanceState = target as Bundle?
        val activity = extra as AppActivity
        // A null bundle means a fresh start. On recreation the navigation host restores its own
        // graph.
        if (savedInstanceState == null) {
            // Anything other than a NavHostFragment under R.id.vContainer throws
            // ClassCastException.
            val navHostFragment =
                activity.t.a.g.E(R.id.vContainer) as NavHostFragment
            // On this path the splash is handed to SplashScreenRemover. Only the else branch
            // removes its view directly.
            navHostFragment.f().b(AppActivity.SplashScreenRemover(event))
            val navController = navHostFragment.navController
            // The start destination is set on the new graph before setGraph installs it.
            // isAuthorized is read only once here, so a later change of it does not move the
            // start.
            val graph = navController.navInflater.inflate(R.navigation.nav_graph)
            // Example: an authorized state (true) starts at devicesFragment, and false starts at
            // introFragment.
            graph.setStartDestination(with(activity.viewModel.value.state.value.isAuthorized) {
                when (this) {
                    true -> R.id.devicesFragment
                    false -> R.id.introFragment
                    // The start destination cannot be chosen before isAuthorized is known, so null
                    // stops here.
                    null -> error("Unexpected state")
                }
            })
            // No start arguments are passed with the graph.
            navController.setGraph(graph, null)
        } else {
            event.view.remove()
        }
    }
}
