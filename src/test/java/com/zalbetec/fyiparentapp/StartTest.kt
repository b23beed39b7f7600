/*
 * Checks which first screen the app picks with and without a stored user, and what the intro's two
 * buttons do. Each test starts the app through AppHost, and tearDown closes it.
 */
package com.zalbetec.fyiparentapp

import android.content.Intent
import android.view.View
import com.zalbetec.fyiparentapp.core.App
import com.zalbetec.fyiparentapp.presentation.core.AppViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * No backend runs here except the one StandInSession.start provides for the signed-in case.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() = AppHost.close()

    @Test
    fun noUserStartsOnIntro() {
        val activity = AppHost.start()

        // The app view model reports no current user, and with that the start lands on the intro.
        assertEquals(false, (activity.viewModel.value as AppViewModel).state.value.currentUserExists)
        assertEquals(R.id.introFragment, AppHost.navController(activity).currentDestination!!.id)
        assertTrue(activity.findViewById<View>(R.id.vLogIn)!!.isShown)
    }

    @Test
    fun signedInUserStartsOnDevices() {
        val backend = StandInSession.start(bind = false)

        val activity = AppHost.start()
        // The backend is closed right after start, so the checks below rely on the stored user
        // alone.
        backend.close()

        assertEquals(true, (activity.viewModel.value as AppViewModel).state.value.currentUserExists)
        val navController = AppHost.navController(activity)
        // Devices is the graph's start destination itself, not a screen reached by navigating on
        // from the intro.
        assertEquals(R.id.devicesFragment, navController.graph.startDestinationId)
        assertEquals(R.id.devicesFragment, navController.currentDestination!!.id)
    }

    @Test
    fun logInOpensLogin() {
        val activity = AppHost.start()

        activity.findViewById<View>(R.id.vLogIn)!!.performClick()
        AppHost.idle()

        assertEquals(R.id.loginFragment, AppHost.navController(activity).currentDestination!!.id)
    }

    @Test
    fun createAccountOpensSignUpPage() {
        val activity = AppHost.start()

        activity.findViewById<View>(R.id.vCreateAccount)!!.performClick()
        AppHost.idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The sign-up page opens as an outside view intent, while the app stays on the intro.
        assertEquals("https://company.example/start-now/", intent.dataString)
        assertEquals(R.id.introFragment, AppHost.navController(activity).currentDestination!!.id)
    }
}
