package com.zalbetec.fyiparentapp.devices

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.dto.DeleteMessageRequestDto
import com.zalbetec.fyiparentapp.AppHost
import com.zalbetec.fyiparentapp.R
import com.zalbetec.fyiparentapp.StandInSession
import com.zalbetec.fyiparentapp.StandInSession.texts
import com.zalbetec.fyiparentapp.StandInSession.waitFor
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    /**
     * lateinit, so every test must assign it first; if a test fails before that, tearDown's close
     * throws UninitializedPropertyAccessException and hides the real failure.
     */
    private lateinit var backend: StandInBackend

    @After
    fun tearDown() {
        // The app host is closed before the backend server, so each test leaves neither running
        // for the next.
        AppHost.close()
        backend.close()
    }

    @Test
    fun listsTheChildrenWithTheirLastActivity() {
        backend = StandInSession.start()
        val list = AppHost.start().findViewById<RecyclerView>(R.id.vList)!!

        // Waits for Tom's activity text and both warning counts together, since Anna's row can be
        // complete while Tom's is still loading; the exact list below is then flattened row by
        // row: name, warnings, last activity, duration.
        waitFor { "Last activity 2 h 0 min ago" in texts(list) && warnings(list) == listOf("3", "1") }
        assertEquals(
            listOf("Anna", "3", "Last activity 4 min ago", "0 min", "Tom", "1", "Last activity 2 h 0 min ago", "0 min"),
            texts(list),
        )
        // requests returns bodies oldest first, so this proves one lastactivity request per child,
        // sent in list order (Anna, then Tom).
        assertEquals(listOf(StandInSession.ANNA, StandInSession.TOM), backend.requests("lastactivity").map { it.text("identifier") })
    }

    @Test
    fun refreshesEveryMinute() {
        backend = StandInSession.start()
        val activity = AppHost.start()
        // The first load must be over (two requests, progress hidden) before the clock moves;
        // otherwise the first round and the refresh could overlap and the count could not tell
        // them apart.
        waitFor { backend.requests("lastactivity").size == 2 && !activity.findViewById<View>(R.id.vProgress)!!.isShown }

        // Sixty seconds of fake main-looper time fires one refresh; at one request per child, the
        // count goes from 2 to 4.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS)

        waitFor { backend.requests("lastactivity").size == 4 }
    }

    @Test
    fun warningsCountTheUnseenMessagesTheStandInHolds() {
        backend = StandInSession.start()
        val list = AppHost.start().findViewById<RecyclerView>(R.id.vList)!!
        // The starting counts are 3 for Anna and 1 for Tom.
        waitFor { warnings(list) == listOf("3", "1") }

        runBlocking {
            StandInSession.component.database.messageDao().setShown("msg-1")
            // Tom's only message.
            StandInSession.component.statisticsApi.postDelete(DeleteMessageRequestDto(StandInSession.TOM, "msg-4"))
        }
        // Only the next refresh cycle picks up both changes.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS)

        // 3 - 1 = 2 for Anna and 1 - 1 = 0 for Tom, so the count reflects both the local shown
        // flag and the messages the backend still holds.
        waitFor { warnings(list) == listOf("2", "0") }
    }

    @Test
    fun failedRefreshShowsTheError() {
        backend = StandInSession.start()
        // Closing the server before the app starts makes every request fail; tearDown closes it a
        // second time.
        backend.close()
        val activity = AppHost.start()

        waitFor { "No connection to the server" in texts(activity.window.decorView) }
        // The progress indicator must be hidden after a failure too, not only after success.
        assertFalse(activity.findViewById<View>(R.id.vProgress)!!.isShown)
    }

    @Test
    fun rowOpensTheChildsDashboard() {
        backend = StandInSession.start()
        val activity = AppHost.start()
        val list = activity.findViewById<RecyclerView>(R.id.vList)!!
        // Two rows means both children are shown; index 1 is Tom, given the Anna-then-Tom order.
        waitFor { list.childCount == 2 }

        list.getChildAt(1).performClick()
        // Idling lets the navigation triggered by the click finish before the controller is read.
        AppHost.idle()

        val navController = AppHost.navController(activity)
        assertEquals(R.id.dashboardFragment, navController.currentDestination!!.id)
        // The dashboard receives the child as a parcelable DashboardArgs under the "args" key.
        assertEquals(DashboardArgs(StandInSession.TOM), navController.currentBackStackEntry!!.arguments!!.getParcelable<DashboardArgs>("args"))
    }

    @Test
    fun settingsButtonOpensSettings() {
        backend = StandInSession.start()
        val activity = AppHost.start()

        // Clicked without waiting for the list, so the button works while the first load may still
        // be running.
        activity.findViewById<View>(R.id.vSettings)!!.performClick()
        AppHost.idle()

        assertEquals(R.id.settingsFragment, AppHost.navController(activity).currentDestination!!.id)
    }

    @Test
    fun addOpensShareChildApp() {
        backend = StandInSession.start()
        val activity = AppHost.start()
        val add = activity.findViewById<View>(R.id.vAdd)!!
        // The add button starts disabled and becomes enabled only once the screen has loaded, so
        // it is clicked only after that.
        waitFor { add.isEnabled }

        add.performClick()
        AppHost.idle()

        // elroLiaApp is the destination id as defined in the navigation graph.
        assertEquals(R.id.elroLiaApp, AppHost.navController(activity).currentDestination!!.id)
    }

    @Test
    fun withoutFamilyFeatureAndChildrenAddIsOffAndTheEmptyStateShows() {
        // Signs in with another account and bind = false, so no child is bound to this app.
        backend = StandInSession.start("single@example.com", "single-pass", bind = false)
        val activity = AppHost.start()

        waitFor { activity.findViewById<View>(R.id.vEmpty)!!.isShown }
        // Checked only once the empty state is shown, so the button's final state is tested and
        // not its initial disabled state.
        assertFalse(activity.findViewById<View>(R.id.vAdd)!!.isEnabled)
    }

    /**
     * Reads the warning text of every laid-out row in order; this covers all rows only while they
     * all fit on screen, as the two rows here do.
     */
    private fun warnings(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.vWarnings)!!.text.toString() }

    /**
     * Reads one field of a recorded request body as text; a missing key or a non-primitive value
     * makes the cast throw and fails the test.
     */
    private fun kotlinx.serialization.json.JsonObject.text(key: String) =
        (get(key) as kotlinx.serialization.json.JsonPrimitive).content
}
