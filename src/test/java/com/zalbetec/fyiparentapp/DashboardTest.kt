/*
 * Checks the dashboard for a bound child against a StandInBackend whose data is placed relative to
 * NOW and whose clock returns NOW. setUp moves the default zone to GMT+2, signs in, binds the
 * child and stores it, and each test opens the dashboard through the devices screen's action.
 * Results arrive asynchronously, so tests poll with waitFor. The helpers rows(), periodMinutes(),
 * apps() and clock() turn views into strings compared with figures worked out from DATA. The
 * 2000dp-high screen lets the list lay out every card at once.
 */
package com.zalbetec.fyiparentapp

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.data.dto.BindRequestDto
import app.data.dto.ChildEntity
import app.data.dto.DeleteMessageRequestDto
import app.data.dto.SignInRequestDto
import app.data.dto.UserEntity
import app.di.AppComponent
import app.domain.usecases.IssuesScreenDataUseCase
import app.network.BackendWireTest
import app.util.AppSettings
import com.zalbetec.fyiparentapp.core.App
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardArgs
import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsArgs
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesArgs
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewArgs
import java.time.Duration
import java.util.TimeZone
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendData
import stubs.backend.StandInBackend

/**
 * The dashboard of a child whose stand-in statistics have known usage (capture interval 60 s, so
 * one sample is one minute), opened the way the devices list opens it, in a zone two hours east
 * of UTC.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class DashboardTest {
    private val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent
    /**
     * The default zone before the test, restored in tearDown so GMT+2 does not leak into other
     * tests.
     */
    private val zone = TimeZone.getDefault()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
        System.setProperty(AppSettings.PROTOCOL_KEY, BackendWireTest.KEY)
        System.setProperty(AppSettings.PROTOCOL_IV, BackendWireTest.IV)
        // The clock fixes the backend's now at NOW, so DATA's relative times land on known UTC
        // hours.
        backend = StandInBackend(BackendData.parse(DATA, null, NOW), BackendWireTest.KEY, BackendWireTest.IV, clock = { NOW }).start()
        System.setProperty(AppSettings.BACKEND_URL, backend.baseUrl)
        runBlocking {
            val ids = component.appIdStore
            val user = component.signInService.signIn(SignInRequestDto(ids.appId, USER, PASSWORD))
            component.database.userDao().replaceUser(UserEntity(user.userId, USER, PASSWORD, user.familyFeatureAvailable, true))
            component.statisticsApi.postBind(BindRequestDto(CHILD, ids.appId, ids.shortAppId, USER, PASSWORD))
            // Stored locally under the signed-in user with the display name the dashboard shows.
            component.database.childDao().upsertChild(ChildEntity(CHILD, user.userId, NOW, "Anna", null, null))
            // What restoring the session keeps: the configuration's capture interval.
            component.sessionConfiguration.captureInterval = component.configurationApi.fetchConfiguration().captureIntervalInMillis
        }
    }

    @After
    fun tearDown() {
        AppHost.close()
        backend.close()
        TimeZone.setDefault(zone)
    }

    @Test
    fun showsTheChildsUsage() {
        val activity = openDashboard(CHILD)
        // Daily total: 4 + 10 + 25 one-minute samples make 39 min.
        waitFor("the daily figures") { periodMinutes(activity) == "Daily 39 min" }

        assertEquals("Anna", activity.req<TextView>(R.id.vName).text.toString())
        // Two messages fall within the day (20 min and 2 h old). In GMT+2 the sampled UTC hours 9
        // to 11 are local 11 to 13, where the 240 s hour stays green.
        assertEquals("2", count(activity, R.id.containerPotentialIssues))
        // UTC hours 9, 10 and 11 hold 4, 10 and 25 samples: 240 s, 600 s and 1500 s.
        assertEquals(dots(12 to "YELLOW", 13 to "RED"), clock(activity))
        // Apps sort by time, longest first; com.example.game is not in DATA's apps map, so it
        // shows as Other with no alerts.
        assertEquals(listOf("Other 25 min 0", "WhatsApp 10 min 1", "Instagram 4 min 1"), apps(activity))
        waitFor("the load's end") { activity.req<View>(R.id.vProgress).visibility == View.GONE }
        // The dashboard asked the backend for this child's statistics exactly once.
        assertEquals(listOf(CHILD), backend.requests("userstatistics").map { it.getValue("identifier").jsonPrimitive.content })
    }

    @Test
    fun quickReviewCountsTheUnseenMessagesOfTheStandIn() {
        val activity = openDashboard(CHILD)
        waitFor("the daily figures") { periodMinutes(activity) == "Daily 39 min" }
        // All four messages count whatever the period; marking one shown locally drops the count
        // without a new load.
        waitFor("four messages") { count(activity, R.id.containerQuickReview) == "4" }

        runBlocking { component.database.messageDao().setShown("a1") }
        waitFor("a1 seen") { count(activity, R.id.containerQuickReview) == "3" }

        runBlocking { component.statisticsApi.postDelete(DeleteMessageRequestDto(CHILD, "a2")) }
        // Advances the main looper's clock by a minute so delayed work, the next load among it,
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor("a2 gone after the next load") { count(activity, R.id.containerQuickReview) == "2" }
    }

    @Test
    fun periodTabsSwitchTheFigures() {
        val activity = openDashboard(CHILD)
        waitFor("the daily figures") { periodMinutes(activity) == "Daily 39 min" }

        activity.req<View>(R.id.vWeekly).performClick()
        // Weekly adds the 40 samples from two days ago: 39 + 40 = 79 min.
        waitFor("the weekly figures") { periodMinutes(activity) == "Weekly 1 h 19 min" }
        // The message three days old now counts too.
        assertEquals("3", count(activity, R.id.containerPotentialIssues))
        // UTC hour 12 holds 40 samples two days ago: 2400 s over 7 days.
        assertEquals(dots(14 to "YELLOW"), clock(activity))
        // The expected weekly clock has only local hour 14 (UTC 12) yellow, with today's local
        // hours 12 and 13 green again.
        assertEquals(listOf("Telegram 40 min 1", "Other 25 min 0", "WhatsApp 10 min 1", "Instagram 4 min 1"), apps(activity))
        assertEquals(true, activity.req<View>(R.id.vWeekly).isSelected)

        activity.req<View>(R.id.vMonthly).performClick()
        // Monthly adds the 100 samples from 20 days ago: 79 + 100 = 179 min, with all four
        // messages and an all-green clock.
        waitFor("the monthly figures") { periodMinutes(activity) == "Monthly 2 h 59 min" }
        assertEquals("4", count(activity, R.id.containerPotentialIssues))
        assertEquals(dots(), clock(activity))

        activity.req<View>(R.id.vDaily).performClick()
        waitFor("the daily figures") { periodMinutes(activity) == "Daily 39 min" }
    }

    @Test
    fun cardsOpenTheirScreensWithTheirArgs() {
        val activity = openDashboard(CHILD)
        waitFor("the apps") { apps(activity).isNotEmpty() }
        val navController = AppHost.navController(activity)

        // Clicks a card, checks where it led and takes the Parcelable under "args". It then goes
        // back and waits until the list and its app rows show again before the next card.
        fun open(view: () -> View, destination: Int): Any? {
            view().performClick()
            AppHost.idle()
            assertEquals(destination, navController.currentDestination!!.id)
            val args = navController.currentBackStackEntry!!.arguments!!.get("args")
            navController.popBackStack()
            waitFor("the dashboard again") { activity.findViewById<View>(R.id.vList) != null && apps(activity).isNotEmpty() }
            return args
        }
        val list = { activity.req<RecyclerView>(R.id.vList) }
        // The issues cards carry the daily period the dashboard opened on, and an app row adds its
        // app's name.
        assertEquals(ReviewArgs(CHILD), open({ list().req<View>(R.id.containerQuickReview) }, R.id.reviewFragment))
        assertEquals(IssuesArgs(CHILD, IssuesScreenDataUseCase.Period.DAILY), open({ list().req<View>(R.id.containerPotentialIssues) }, R.id.issuesFragment))
        assertEquals(GapsArgs(CHILD), open({ list().req<View>(R.id.containerMonitoringGaps) }, R.id.gapsFragment))
        assertEquals(IssuesArgs(CHILD, IssuesScreenDataUseCase.Period.DAILY, "WhatsApp"), open({ rows(activity).first { it.name() == "WhatsApp" } }, R.id.issuesFragment))

        activity.req<View>(R.id.vBack).performClick()
        AppHost.idle()
        // The dashboard's own back returns to devices, where the action opened it from.
        assertEquals(R.id.devicesFragment, navController.currentDestination!!.id)
    }

    @Test
    fun failedRefreshShowsTheMessage() {
        // Closed before opening, so the dashboard's first refresh fails with a connection error.
        backend.close()
        val activity = openDashboard(CHILD)

        waitFor("the message") { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(
            activity.getString(R.string.error_connection),
            activity.req<TextView>(com.google.android.material.R.id.snackbar_text).text.toString(),
        )
        assertEquals(View.GONE, activity.req<View>(R.id.vProgress).visibility)
        assertEquals(R.id.dashboardFragment, AppHost.navController(activity).currentDestination!!.id)
    }

    @Test
    fun childNoLongerBoundGoesBack() {
        // Stored locally under user 1001 but never bound at the backend, so the dashboard returns
        // to devices.
        runBlocking { component.database.childDao().upsertChild(ChildEntity(STRANGER, 1001, NOW, "Tom", null, null)) }
        val activity = openDashboard(STRANGER)

        waitFor("the way back") { AppHost.navController(activity).currentDestination!!.id == R.id.devicesFragment }
    }

    private fun openDashboard(childUuid: String): AppActivity {
        val activity = AppHost.start()
        // The same action the devices list uses, with DashboardArgs as its bundle.
        AppHost.navController(activity).navigate(R.id.action_devicesFragment_to_dashboardFragment, DashboardArgs(childUuid).toBundle())
        AppHost.idle()
        return activity
    }

    /**
     * Polls against a 10-second wall-clock deadline. Each pass sleeps 10 ms for background
     * threads, then advances the looper 100 ms so timed UI work runs too. A timeout names what was
     * awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "no $what" }
            Thread.sleep(10)
            // Lets the list's animations end as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The rows on screen, in list order. */
    private fun rows(activity: AppActivity): List<View> {
        val list = activity.findViewById<View>(R.id.vList) as? RecyclerView ?: return emptyList()
        // Keeps only children bound to an adapter position, since views being removed have none,
        // and sorts by it because child order need not match list order.
        return list.children.filter { list.getChildAdapterPosition(it) >= 0 }.sortedBy { list.getChildAdapterPosition(it) }.toList()
    }

    /**
     * Throws on a missing view, so a wrong id fails at once rather than as a later null.
     */
    private fun <T : View> View.req(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> AppActivity.req(id: Int): T = findViewById<T>(id)!!

    private fun View.name() = findViewById<TextView>(R.id.vName)?.text?.toString()

    /**
     * Reads a card's vCount inside the list; on the daily tab the potential-issues card reads "2".
     */
    private fun count(activity: AppActivity, card: Int) =
        activity.req<RecyclerView>(R.id.vList).req<View>(card).req<TextView>(R.id.vCount).text.toString()

    /** The period row: its title and its time. */
    private fun periodMinutes(activity: AppActivity) = rows(activity)
        .mapNotNull { row -> row.findViewById<TextView>(R.id.vHint)?.takeIf { it.text.isNotEmpty() }?.let { "${row.req<TextView>(R.id.vSubtitle).text} ${it.text}" } }
        .singleOrNull()

    /** Each app row: name, time and count of alerts. */
    private fun apps(activity: AppActivity) = rows(activity).filter { it.findViewById<View>(R.id.vActivityDuration) != null }.map {
        "${it.name()} ${it.req<TextView>(R.id.vActivityDuration).text} ${it.req<TextView>(R.id.vCount).text}"
    }

    /** The colour of each local hour's dots (the five dots of an hour share one). */
    private fun clock(activity: AppActivity): List<String> {
        // Colours are told apart by constant state rather than by Drawable object, since each
        // view's background is its own Drawable.
        val colours = mapOf(
            "GREEN" to R.drawable.bg_dashboard_clock_dot_green,
            "YELLOW" to R.drawable.bg_dashboard_clock_dot_yellow,
            "RED" to R.drawable.bg_dashboard_clock_dot_red,
        ).mapValues { activity.getDrawable(it.value)!!.constantState }
        val list = activity.req<RecyclerView>(R.id.vList)
        // For hour 9 the ids are vTime0910 to vTime0950. All five dots must share one state
        // matching exactly one colour, or single() throws.
        return (0..23).map { hour ->
            val states = (1..5).map { list.req<View>(activity.resources.getIdentifier("vTime%02d%d0".format(hour, it), "id", activity.packageName)).background.constantState }.toSet()
            colours.entries.single { it.value == states.single() }.key
        }
    }

    /**
     * Gives 24 entries, GREEN except the given hours; dots(12 to "YELLOW") gives GREEN for 0 to 11
     * and 13 to 23.
     */
    private fun dots(vararg notGreen: Pair<Int, String>) = (0..23).map { hour -> notGreen.toMap()[hour] ?: "GREEN" }

    private companion object {
        const val NOW = BackendWireTest.NOW // 12:00 UTC
        const val CHILD = BackendWireTest.CHILD
        const val STRANGER = "9a8b7c6d-5e4f-4a3b-8c2d-1e0f9a8b7c6d"
        const val USER = "parent@example.com"
        const val PASSWORD = "parent-pass"
        /**
         * Times are relative to NOW, and capture_interval 60 makes each sample one minute.
         * Messages a1 to a4 fall within the day, the week and the month, so each wider period
         * counts more of them.
         */
        val DATA = """
            {"configuration": {"capture_interval": 60},
             "apps": {"com.whatsapp": "WhatsApp", "com.instagram.android": "Instagram", "org.telegram.messenger": "Telegram"},
             "accounts": [{"username": "$USER", "password": "$PASSWORD", "userId": 1001, "family": true}],
             "children": [{"uuid": "$CHILD", "pin": "12345",
               "samples": [{"time": "-3h", "app": "com.instagram.android", "count": 4},
                           {"time": "-2h", "app": "com.whatsapp", "count": 10},
                           {"time": "-30m", "app": "com.example.game", "count": 25},
                           {"time": "-2d", "app": "org.telegram.messenger", "count": 40},
                           {"time": "-20d", "app": "com.instagram.android", "count": 100}],
               "messages": [{"id": "a1", "time": "-20m", "kinds": ["profanity"], "app": "com.whatsapp"},
                            {"id": "a2", "time": "-2h", "kinds": ["spam"], "app": "com.instagram.android"},
                            {"id": "a3", "time": "-3d", "kinds": ["external_contact"], "app": "org.telegram.messenger"},
                            {"id": "a4", "time": "-20d", "kinds": ["generic"], "app": "com.instagram.android"}]}]}
        """.trimIndent()
    }
}
