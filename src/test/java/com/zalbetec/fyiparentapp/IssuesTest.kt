/*
 * Drives the issues screen through the app's navigation and checks the per-kind counts on its
 * cards against the companion's DATA. setUp starts a StandInBackend on that data and points the
 * app at it through system properties. Each test then calls storeChild to sign in and store the
 * child, openIssues to start the app and navigate to issues, and waitForCounts to poll the list
 * until the counts match. The eight cards are always read in kind order, so every expected list
 * has eight entries in that order.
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
import app.domain.usecases.IssuesScreenDataUseCase.Period
import app.network.BackendWireTest
import app.util.AppSettings
import com.zalbetec.fyiparentapp.core.App
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesArgs
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendData
import stubs.backend.StandInBackend

/** The issues screen, opened as the dashboard's issues card and app rows open it, for a child of the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class IssuesTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as AppComponent
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        System.setProperty(AppSettings.PROTOCOL_KEY, BackendWireTest.KEY)
        System.setProperty(AppSettings.PROTOCOL_IV, BackendWireTest.IV)
        // The protocol properties are set before the backend or the component is used. The data is
        // parsed with the current time as the reference for the messages' relative times such as
        // -2h and -10d, so the daily, weekly and monthly windows pick different messages.
        backend = StandInBackend(BackendData.parse(DATA, null, System.currentTimeMillis()), BackendWireTest.KEY, BackendWireTest.IV).start()
        // The URL is only known once start() has run, so it is published after the backend is up.
        System.setProperty(AppSettings.BACKEND_URL, backend.baseUrl)
    }

    @After
    fun tearDown() {
        AppHost.close()
        backend.close()
    }

    @Test
    fun countsPerKindForEachPeriod() {
        storeChild(bound = true)
        val activity = openIssues(IssuesArgs(CHILD, Period.MONTHLY, null))
        assertEquals(app.getString(R.string.issues_title_no_app), activity.findViewById<TextView>(R.id.vName)!!.text.toString())
        // Monthly counts every message. m2 and m3 give adult only 2, m1's spam and m4 give
        // personal attack 2, m1 gives profanity 1, m4 gives hate speech 1, and m3's criminal
        // activity plus m5 give other 2.
        waitForCounts(activity, listOf(2, 2, 0, 1, 0, 0, 1, 2))

        activity.findViewById<View>(R.id.vDaily)!!.performClick()
        // Daily keeps only m1 (-2h) and m4 (-1h), so adult only and other drop to 0 while the rest
        // stay the same.
        waitForCounts(activity, listOf(0, 2, 0, 1, 0, 0, 1, 0))

        activity.findViewById<View>(R.id.vWeekly)!!.performClick()
        // Weekly adds m2 (-3d) to the daily pair, which brings adult only back to 1; m3 at -10d
        // and m5 at -20d stay out.
        waitForCounts(activity, listOf(1, 2, 0, 1, 0, 0, 1, 0))
        assertEquals(true, activity.findViewById<View>(R.id.vWeekly)!!.isSelected)
        // Labels are read after the counts have matched, so the list is already laid out;
        // verdict_generic is the label of the last, other kind.
        assertEquals(
            listOf(
                R.string.verdict_adult_only, R.string.verdict_personal_attack, R.string.verdict_external_contact, R.string.verdict_profanity,
                R.string.verdict_mental_issues, R.string.verdict_self_harm, R.string.verdict_hate_speech, R.string.verdict_generic,
            ).map(app::getString),
            cards(activity).map { it.first },
        )
    }

    @Test
    fun openedForOneAppCountsThatAppOnly() {
        storeChild(bound = true)
        val activity = openIssues(IssuesArgs(CHILD, Period.MONTHLY, "WhatsApp"))

        // With the app filter only m1, m2 and m3 count: adult only 2 from m2 and m3, personal
        // attack 1 from m1's spam, profanity 1 from m1 and other 1 from m3. m4's hate speech drops
        // out.
        waitForCounts(activity, listOf(2, 1, 0, 1, 0, 0, 0, 1))
        // The title uses the label the data's apps map gives the package, not the package name.
        assertEquals("Potential issues in WhatsApp", activity.findViewById<TextView>(R.id.vName)!!.text.toString())
    }

    @Test
    fun notBoundRefreshReturnsToDevices() {
        storeChild(bound = false)
        val activity = openIssues(IssuesArgs(CHILD, Period.DAILY, null))
        // The child is stored locally but was never bound at the backend, so the screen's refresh
        // ends on the devices screen; waitFor polls because that move does not happen at once.
        waitFor { AppHost.navController(activity).currentDestination!!.id == R.id.devicesFragment }
    }

    @Test
    fun backReturnsToTheDashboard() {
        storeChild(bound = true)
        val activity = openIssues(IssuesArgs(CHILD, Period.DAILY, null))

        activity.findViewById<View>(R.id.vBack)!!.performClick()
        AppHost.idle()

        // Back pops from issues to the dashboard that openIssues placed beneath it.
        assertEquals(R.id.dashboardFragment, AppHost.navController(activity).currentDestination!!.id)
    }

    /** A signed-in user and a stored child (bound at the backend or not). */
    private fun storeChild(bound: Boolean) = runBlocking {
        // appId here and shortAppId below come from the same store, so sign-in and bind name the
        // same app.
        val appId = component.appIdStore.appId
        val user = component.signInService.signIn(SignInRequestDto(appId, EMAIL, PASSWORD))
        component.database.userDao().replaceUser(UserEntity(user.userId, EMAIL, PASSWORD, true, true))
        // Only the bound case is posted to the backend. The child row is upserted either way,
        // which is what lets the unbound test reach the issues screen at all.
        if (bound) component.statisticsApi.postBind(BindRequestDto(CHILD, appId, component.appIdStore.shortAppId, EMAIL, PASSWORD))
        component.database.childDao().upsertChild(ChildEntity(CHILD, user.userId, System.currentTimeMillis(), "Kid", null, null))
    }

    /** Opens issues the way the dashboard does (OpenIssuesReducer / OpenAppIssuesReducer's args). */
    private fun openIssues(args: IssuesArgs): AppActivity {
        // storeChild must run first: with a stored user the app starts on the devices screen,
        // which is where the first action below begins.
        val activity = AppHost.start()
        val navController = AppHost.navController(activity)
        // Going through the dashboard puts it beneath issues on the back stack.
        navController.navigate(R.id.action_devicesFragment_to_dashboardFragment, DashboardArgs(CHILD).toBundle())
        navController.navigate(R.id.action_dashboardFragment_to_issuesFragment, args.toBundle())
        AppHost.idle()
        return activity
    }

    /**
     * Reads the label and count of every card currently attached to the list. childCount covers
     * only attached views, so all eight cards must fit on screen, and the tall h1200dp qualifier
     * on the class gives them room.
     */
    private fun cards(activity: AppActivity): List<Pair<String, Int>> {
        val list = activity.findViewById<RecyclerView>(R.id.vList)!!
        return (0 until list.childCount).map { i ->
            val card = list.getChildAt(i)
            // A count text that is not a whole number makes toInt throw, and that fails the test
            // instead of the poll returning false.
            card.findViewById<TextView>(R.id.vCategory)!!.text.toString() to card.findViewById<TextView>(R.id.vCount)!!.text.toString().toInt()
        }
    }

    /**
     * Compares counts only, in card order; waitFor keeps polling until they match or ten seconds
     * pass.
     */
    private fun waitForCounts(activity: AppActivity, counts: List<Int>) = waitFor { cards(activity).map { it.second } == counts }


    private companion object {
        const val EMAIL = "parent@example.com"
        const val PASSWORD = "parent-pass"
        const val CHILD = "3f2b8c1e-7d4a-4e6b-9c5f-1a2b3c4d5e6f"
        // Counts by kind (adult only, personal attack, external contact, profanity, mental issues, self-harm,
        // hate speech, other): sexual_advances counts as adult only, spam as personal attack, criminal_activity
        // as other.
        val DATA = """
            {"apps": {"com.whatsapp": "WhatsApp"},
             "accounts": [{"username": "$EMAIL", "password": "$PASSWORD", "userId": 1001, "family": true}],
             "children": [{"uuid": "$CHILD", "pin": "12345", "messages": [
               {"id": "m1", "time": "-2h", "kinds": ["profanity", "spam"], "app": "com.whatsapp"},
               {"id": "m2", "time": "-3d", "kinds": ["sexual_advances"], "app": "com.whatsapp"},
               {"id": "m3", "time": "-10d", "kinds": ["adult_only", "criminal_activity"], "app": "com.whatsapp"},
               {"id": "m4", "time": "-1h", "kinds": ["personal_attack", "hate_speech"], "app": "com.example.game"},
               {"id": "m5", "time": "-20d", "kinds": ["generic"], "app": "com.example.game"}]}]}
        """.trimIndent()
    }
}
