/*
 * Checks the gaps screen for a child against a StandInBackend whose gaps are placed relative to
 * when the test instance was built. storeChild signs in and stores the child, bound at the backend
 * or not. openGaps pushes the dashboard and then gaps, so back behaves as in the app. The zone is
 * set to UTC so the expected dates and times are formatted in the same zone as the screen's.
 */
package com.zalbetec.fyiparentapp

import com.zalbetec.fyiparentapp.StandInSession.waitFor
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.dto.BindRequestDto
import app.data.dto.ChildEntity
import app.data.dto.SignInRequestDto
import app.data.dto.UserEntity
import app.di.AppComponent
import app.network.BackendWireTest
import app.util.AppSettings
import com.google.android.material.snackbar.Snackbar
import com.zalbetec.fyiparentapp.core.App
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardArgs
import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsArgs
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendData
import stubs.backend.StandInBackend

/** The gaps screen, opened as the dashboard's gaps card opens it, for a child of the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class GapsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as AppComponent
    /**
     * Taken once per test instance; DATA's relative starts and the expected rows both count from
     * it.
     */
    private val now = System.currentTimeMillis()
    private lateinit var backend: StandInBackend
    /**
     * The zone before UTC was set, restored in tearDown.
     */
    private val timeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        System.setProperty(AppSettings.PROTOCOL_KEY, BackendWireTest.KEY)
        System.setProperty(AppSettings.PROTOCOL_IV, BackendWireTest.IV)
        backend = StandInBackend(BackendData.parse(DATA, null, now), BackendWireTest.KEY, BackendWireTest.IV).start()
        System.setProperty(AppSettings.BACKEND_URL, backend.baseUrl)
    }

    @After
    fun tearDown() {
        AppHost.close()
        backend.close()
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun listsTheGapsOfTheLastDayThatLastNoMoreThanADay() {
        storeChild(bound = true)
        val list = openGaps().findViewById<RecyclerView>(R.id.vList)!!
        // Of four gaps only two show: the one 25 h ago is older than a day, and the 90000 s one
        // lasts over a day.
        waitFor { list.childCount == 2 }

        val rows = (0 until list.childCount).map { i ->
            listOf(R.id.vDate, R.id.vTime, R.id.vDuration).map { list.getChildAt(i).findViewById<TextView>(it)!!.text.toString() }
        }
        // Newest first; 3725 s reads 1 h 02 min 05 s and "90.5" s reads 1 min 31 s.
        assertEquals(listOf(row(now - 2 * HOUR, "1 h 02 min 05 s"), row(now - 5 * HOUR, "0 h 01 min 31 s")), rows)
    }

    @Test
    fun notBoundRefreshReturnsToDevices() {
        // Stored but never bound, so the refresh fails and the app goes back to devices.
        storeChild(bound = false)
        val activity = openGaps()
        waitFor { AppHost.navController(activity).currentDestination!!.id == R.id.devicesFragment }
    }

    @Test
    fun otherFailureShowsTheMessage() {
        storeChild(bound = true)
        // With the backend closed the failure is a connection error, shown as a snackbar.
        backend.close()
        val activity = openGaps()
        waitFor { snackbarText(activity) != null }
        assertEquals(app.getString(R.string.error_connection), snackbarText(activity))
    }

    @Test
    fun infoDialogOpensAndCloses() {
        storeChild(bound = true)
        val activity = openGaps()
        val dialog = activity.findViewById<View>(R.id.vDialog)!!

        activity.findViewById<View>(R.id.vInfo)!!.performClick()
        AppHost.idle()
        assertEquals(View.VISIBLE, dialog.visibility)
        assertEquals(true, activity.findViewById<View>(R.id.vName)!!.isShown)

        activity.findViewById<View>(R.id.vPositiveButton)!!.performClick()
        AppHost.idle()
        assertEquals(View.GONE, dialog.visibility)
    }

    @Test
    fun backReturnsToTheDashboard() {
        storeChild(bound = true)
        val activity = openGaps()

        activity.findViewById<View>(R.id.vBack)!!.performClick()
        AppHost.idle()

        assertEquals(R.id.dashboardFragment, AppHost.navController(activity).currentDestination!!.id)
    }

    /** A signed-in user and a stored child (bound at the backend or not). */
    private fun storeChild(bound: Boolean) = runBlocking {
        // Runs on the test thread. The family flag is stored as true whatever the backend says,
        // and the child is stored locally in both cases.
        val appId = component.appIdStore.appId
        val user = component.signInService.signIn(SignInRequestDto(appId, EMAIL, PASSWORD))
        component.database.userDao().replaceUser(UserEntity(user.userId, EMAIL, PASSWORD, true, true))
        if (bound) component.statisticsApi.postBind(BindRequestDto(CHILD, appId, component.appIdStore.shortAppId, EMAIL, PASSWORD))
        component.database.childDao().upsertChild(ChildEntity(CHILD, user.userId, now, "Kid", null, null))
    }

    /** Opens gaps the way the dashboard's gaps card does (OpenGapsReducer's args). */
    private fun openGaps(): AppActivity {
        // Both navigations happen before one idle, so dashboard and gaps are both on the back
        // stack when gaps first runs.
        val activity = AppHost.start()
        val navController = AppHost.navController(activity)
        navController.navigate(R.id.action_devicesFragment_to_dashboardFragment, DashboardArgs(CHILD).toBundle())
        navController.navigate(R.id.action_dashboardFragment_to_gapsFragment, GapsArgs(CHILD).toBundle())
        AppHost.idle()
        return activity
    }

    /**
     * Formats a start in UTC as MM/dd/yyyy and HH:mm, the way the rows show it, followed by the
     * duration text.
     */
    private fun row(start: Long, duration: String): List<String> {
        val time = Instant.ofEpochMilli(start).atZone(ZoneId.of("UTC"))
        return listOf(DateTimeFormatter.ofPattern("MM/dd/yyyy").format(time), DateTimeFormatter.ofPattern("HH:mm").format(time), duration)
    }

    /**
     * Null until a snackbar is on screen.
     */
    private fun snackbarText(activity: AppActivity): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()


    private companion object {
        // Milliseconds in an hour.
        const val HOUR = 3_600_000L
        const val EMAIL = "parent@example.com"
        const val PASSWORD = "parent-pass"
        const val CHILD = "3f2b8c1e-7d4a-4e6b-9c5f-1a2b3c4d5e6f"
        // Four gaps with starts relative to now and durations in seconds; one duration is given as
        // a string.
        val DATA = """
            {"accounts": [{"username": "$EMAIL", "password": "$PASSWORD", "userId": 1001, "family": true}],
             "children": [{"uuid": "$CHILD", "pin": "12345",
               "gaps": [{"start": "-2h", "duration": 3725}, {"start": "-5h", "duration": "90.5"},
                        {"start": "-25h", "duration": 60}, {"start": "-3h", "duration": 90000}]}]}
        """.trimIndent()
    }
}
