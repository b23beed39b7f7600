/*
 * Walks the intro and login screens against a StandInBackend loaded from stubs/sample-data.json,
 * checking where navigation lands, what is stored and which error appears. openLogin starts the
 * app and taps the intro's log-in button. logIn fills both fields and taps log-in on the login
 * screen, and callers use waitFor because the sign-in result arrives after the click. The tests
 * share the database and the system properties set in setUp, and tearDown clears only the backend
 * URL.
 */
package com.zalbetec.fyiparentapp

import com.zalbetec.fyiparentapp.StandInSession.waitFor
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.data.dto.UserEntity
import app.di.AppComponent
import app.network.BackendWireTest
import app.util.AppSettings
import com.zalbetec.fyiparentapp.core.App
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInBackend

/** Sign-in from the app's start (intro, then login) against the stand-in backend's sample data. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * This is a getter, so each use asks the App for its generated component again instead of
     * keeping the one present at construction.
     */
    private val component get() = app.generatedComponent() as AppComponent
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        System.setProperty(AppSettings.PROTOCOL_KEY, BackendWireTest.KEY)
        System.setProperty(AppSettings.PROTOCOL_IV, BackendWireTest.IV)
        backend = StandInBackend.start(File("stubs/sample-data.json"), BackendWireTest.KEY, BackendWireTest.IV)
        System.setProperty(AppSettings.BACKEND_URL, backend.baseUrl)
    }

    @After
    fun tearDown() {
        AppHost.close()
        backend.close()
        System.clearProperty(AppSettings.BACKEND_URL)
    }

    @Test
    fun signInOpensDevicesAndStoresUser() {
        val activity = openLogin()

        logIn(activity, "parent@example.com", "parent-pass")

        waitFor { destination(activity) == R.id.devicesFragment }
        val user = runBlocking { component.database.userDao().getFirstUser() }
        // The expected row holds the userId the backend returns for this account, the typed
        // credentials and two true flags.
        assertEquals(UserEntity(1001, "parent@example.com", "parent-pass", true, true), user)
    }

    @Test
    fun wrongPasswordShowsErrorAndStaysOnLogin() {
        val activity = openLogin()

        logIn(activity, "parent@example.com", "wrong-pass")

        // A rejected password shows vError, keeps the login screen, leaves the log-in button
        // disabled and stores no user.
        waitFor { activity.findViewById<View>(R.id.vError)!!.visibility == View.VISIBLE }
        assertEquals(R.id.loginFragment, destination(activity))
        assertFalse(activity.findViewById<View>(R.id.vLogIn)!!.isEnabled)
        assertNull(runBlocking { component.database.userDao().getFirstUser() })
    }

    @Test
    fun emptyFieldKeepsButtonDisabled() {
        val activity = openLogin()

        activity.findViewById<EditText>(R.id.vEmail)!!.setText("parent@example.com")
        AppHost.idle()
        // One filled field is not enough; the button enables only once both fields are non-empty.
        assertFalse(activity.findViewById<View>(R.id.vLogIn)!!.isEnabled)

        activity.findViewById<EditText>(R.id.vPassword)!!.setText("parent-pass")
        AppHost.idle()
        assertTrue(activity.findViewById<View>(R.id.vLogIn)!!.isEnabled)
    }

    @Test
    fun restartAfterSignInOpensDevices() {
        val first = openLogin()
        logIn(first, "parent@example.com", "parent-pass")
        waitFor { destination(first) == R.id.devicesFragment }
        // Finishing the activity leaves the stored user in the database, so the next start chooses
        // its screen from it.
        first.finish()

        val restarted = AppHost.start()

        // This is checked without waiting, so the devices screen must be chosen as the app starts
        // and not after a backend call.
        assertEquals(R.id.devicesFragment, destination(restarted))
    }

    @Test
    fun unreachableBackendShowsMessage() {
        val activity = openLogin()
        // Closing the backend before logging in makes the request fail to connect, which must
        // produce the connection message rather than the credentials error.
        backend.close()

        logIn(activity, "parent@example.com", "parent-pass")

        val message = app.getString(R.string.error_connection)
        // The message is searched in every TextView under the decor view because it has no known
        // view id; findText needs the whole text to match exactly.
        waitFor { findText(activity.window.decorView, message) }
        assertEquals(R.id.loginFragment, destination(activity))
        // vError stays invisible, which tells a connection failure apart from a wrong password.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.vError)!!.visibility)
    }

    @Test
    fun eyeTogglesPasswordVisibility() {
        val activity = openLogin()
        val password = activity.findViewById<EditText>(R.id.vPassword)!!
        password.setText("secret")
        AppHost.idle()
        // Only the raw input type is compared, before and after the eye is tapped, so any other
        // flag on the field would change both expected numbers.
        assertEquals(129, password.inputType)

        activity.findViewById<View>(R.id.vPasswordVisibility)!!.performClick()
        AppHost.idle()

        assertEquals(145, password.inputType)
    }

    @Test
    fun linksOpenTheirPages() {
        val activity = openLogin()

        activity.findViewById<View>(R.id.vForgotPassword)!!.performClick()
        AppHost.idle()
        // nextStartedActivity takes the next recorded intent off the queue, so each URL check
        // consumes one started activity, in order.
        assertEquals("https://accounts.vendor.example/accounts/index.php?rp=/password/reset/begin", nextViewedUrl())

        val documents = activity.findViewById<TextView>(R.id.vDocuments)!!
        // The documents text carries ClickableSpans; the first one is invoked directly, as a tap
        // on it would.
        val spans = (documents.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans.first().onClick(documents)
        AppHost.idle()
        assertEquals("https://company.example/privacy-policy/", nextViewedUrl())
        assertEquals(R.id.loginFragment, destination(activity))
    }

    @Test
    fun startKeepsCaptureInterval() {
        AppHost.start()

        // Zero counts as not yet set, so the wait ends on the first value written, and the
        // assertion then requires that value to be 60.
        waitFor { component.sessionConfiguration.captureInterval != 0L }
        assertEquals(60L, component.sessionConfiguration.captureInterval)
    }

    private fun openLogin(): AppActivity {
        val activity = AppHost.start()
        activity.findViewById<View>(R.id.vLogIn)!!.performClick()
        AppHost.idle()
        // Fails early if the intro button did not lead to the login screen, so later failures
        // point at the login itself.
        assertEquals(R.id.loginFragment, destination(activity))
        return activity
    }

    private fun logIn(activity: AppActivity, email: String, password: String) {
        activity.findViewById<EditText>(R.id.vEmail)!!.setText(email)
        activity.findViewById<EditText>(R.id.vPassword)!!.setText(password)
        AppHost.idle()
        // The click only starts sign-in; callers wait for its outcome.
        activity.findViewById<View>(R.id.vLogIn)!!.performClick()
    }

    private fun destination(activity: AppActivity) = AppHost.navController(activity).currentDestination!!.id

    private fun nextViewedUrl(): String {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    /**
     * Searches the whole tree depth-first, and hidden views are searched too, unlike
     * StandInSession.texts.
     */
    private fun findText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }

}
