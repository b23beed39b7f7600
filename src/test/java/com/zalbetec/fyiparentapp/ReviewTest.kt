/*
 * Exercises the review screen end to end. A StandInBackend serves DATA and its screenshot files
 * from the stubs directory. setUp signs in, binds and stores the child, loads the three messages
 * and marks m1 shown, and each test then opens the screen and drives its buttons. The messages
 * come in oldest-first order m1, m2, m3, so with m1 seen the screen opens on page 1. openReview
 * waits until the page is fully loaded, and the checks then read the fragment's viewModel state,
 * the pages, the database and what the backend recorded.
 */
package com.zalbetec.fyiparentapp

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.dto.BindRequestDto
import app.data.dto.ChildEntity
import app.data.dto.SignInRequestDto
import app.data.dto.UnbindRequestDto
import app.data.dto.UserEntity
import app.di.AppComponent
import app.network.BackendWireTest
import app.util.AppSettings
import com.google.android.material.chip.ChipGroup
import com.zalbetec.fyiparentapp.core.App
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewArgs
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendData
import stubs.backend.StandInBackend

/**
 * The review of a stand-in child with three flagged messages, opened as the dashboard's quick-review
 * card opens it (the dashboard is not in this build: the test navigates as it does), after the
 * messages were loaded and the oldest was seen. Picasso loads on its own threads; the tests run
 * the main looper until what they wait for holds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as AppComponent
    private lateinit var backend: StandInBackend
    private lateinit var activity: AppActivity

    @Before
    fun setUp() {
        System.setProperty(AppSettings.PROTOCOL_KEY, BackendWireTest.KEY)
        System.setProperty(AppSettings.PROTOCOL_IV, BackendWireTest.IV)
        // The stubs directory is passed so the messages' screenshot paths are resolved against it;
        // the current time is the reference for their relative times.
        backend = StandInBackend(BackendData.parse(DATA, File("stubs"), System.currentTimeMillis()), BackendWireTest.KEY, BackendWireTest.IV).start()
        System.setProperty(AppSettings.BACKEND_URL, backend.baseUrl)
        // Screenshots are fetched from their own address, which the backend exposes next to its
        // base URL.
        System.setProperty(AppSettings.SCREENSHOTS_URL, backend.screenshotsUrl)
        val ids = component.appIdStore
        runBlocking {
            val user = component.signInService.signIn(SignInRequestDto(ids.appId, USER, PASSWORD))
            // The family flag comes from the sign-in reply rather than being fixed.
            component.database.userDao().replaceUser(UserEntity(user.userId, USER, PASSWORD, user.familyFeatureAvailable, true))
            component.statisticsApi.postBind(BindRequestDto(CHILD, ids.appId, ids.shortAppId, USER, PASSWORD))
            component.database.childDao().upsertChild(ChildEntity(CHILD, user.userId, 0, "Anna", null, null))
            // Messages are loaded before any screen opens, so the screen starts from stored data.
            component.reviewRepository.loadReviewData(CHILD)
            // Marking m1 shown makes m2 the first unseen message, which is the page the screen
            // must open on.
            component.database.messageDao().setShown("m1")
        }
    }

    @After
    fun tearDown() {
        AppHost.close()
        backend.close()
    }

    @Test
    fun opensOnFirstUnseenScreenshotFromStandIn() {
        val review = openReview()

        // Page 1 is m2, the first unseen message in oldest-first order.
        assertEquals(1, pager(review).currentItem)
        assertEquals("m2", review.viewModel.currentState.selectedMessageId)
        val shown = (screenshot(review).drawable as BitmapDrawable).bitmap
        // sameAs needs equal size, configuration and pixels, so this passes only if the page shows
        // the file's image exactly as decoded.
        assertTrue(shown.sameAs(File("stubs/screenshots/msg-2.png").readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }))
        assertEquals("Anna", find<TextView>(R.id.vName).text)
        // The native graphics mode set on the class is what makes the drawn pixels real.
        save("review.png")
    }

    @Test
    fun pagingMarksShownAndUnreadCountDrops() {
        val review = openReview()
        // Opening on m2 marks it shown, leaving only m3 unread: three messages minus m1 and m2
        // gives 1.
        waitUntil("m2 shown") { unread() == 1 }

        click(R.id.vArrowRight)
        // Paging to m3, the last page, marks it shown too and drops the count to 0.
        waitUntil("m3 shown") { unread() == 0 }

        assertEquals(2, pager(review).currentItem)
        // The right arrow is hidden on the last page.
        assertEquals(View.GONE, find<View>(R.id.vArrowRight).visibility)
    }

    @Test
    fun okAndNotOkReachStandInAsRetrain() {
        val review = openReview()

        click(R.id.vOk)
        // Each verdict is awaited at the backend before the next click; after OK the screen moves
        // on to m3 by itself.
        waitUntil("retrain of m2") { backend.verdict(CHILD, "m2") != null }
        waitUntil("next page") { pager(review).currentItem == 2 }
        click(R.id.vNotOk)
        waitUntil("retrain of m3") { backend.verdict(CHILD, "m3") != null }

        // OK is recorded as positive and not OK as abuse; m1 was never judged, so it has no
        // verdict.
        assertEquals("positive", backend.verdict(CHILD, "m2"))
        assertEquals("abuse", backend.verdict(CHILD, "m3"))
        assertNull(backend.verdict(CHILD, "m1"))
    }

    @Test
    fun deleteRemovesMessageInAppAndOnStandIn() {
        val review = openReview()

        click(R.id.vDelete)
        // Both conditions are needed: the list shrinks when the message goes, and the progress
        // flag clears only once deletion has finished.
        waitUntil("m2 gone") { review.adapter!!.itemCount == 2 && !review.viewModel.currentState.deleteProgressVisible }

        // The two remaining messages keep their order on both sides.
        assertEquals(listOf("m1", "m3"), backend.messageIds(CHILD))
        val stored = runBlocking { component.database.messageDao().getMessages(CHILD) }.map { it.messageId }
        assertEquals(listOf("m1", "m3"), stored)
    }

    @Test
    fun infoDialogShowsAppAndKinds() {
        val review = openReview()

        // The info button lives in the current page's item view, so it is reached through the view
        // holder and not through the activity.
        page(review).itemView.findViewById<View>(R.id.vInfo)!!.performClick()
        idle()

        // The dialog shows m2's app label and its two kinds as chip texts, in the data's order.
        assertEquals("Instagram", find<TextView>(R.id.vAppName).text)
        val kinds = find<ChipGroup>(R.id.vVerdicts)
        assertEquals(listOf("Personal attack", "Hate speech"), (0 until kinds.childCount).map { (kinds.getChildAt(it) as TextView).text })
        save("review-info.png")
    }

    @Test
    fun emptyDialogOnceAllAreReviewed() {
        val review = openReview()

        // Each click waits for both verdict progress flags to clear, so the next button acts on
        // the next message: OK on m2, not OK on m3, then OK on m1. m1 is reached after the last
        // page because it is the only one left unreviewed.
        for (button in listOf(R.id.vOk, R.id.vNotOk, R.id.vOk)) {
            click(button)
            waitUntil("verdict") { review.viewModel.currentState.let { !it.markOkProgressVisible && !it.markNotOkProgressVisible } }
        }
        // isShown also requires every parent to be visible, so this waits for the dialog to be
        // actually on screen.
        waitUntil("empty dialog") { find<View>(R.id.vDialog).isShown }

        assertEquals("All messages of Anna are reviewed.", find<View>(R.id.vDialog).findViewById<TextView>(R.id.vName)!!.text)
        save("review-empty.png")
        // The verdicts are listed in the order they were given.
        assertEquals(listOf("positive", "abuse", "positive"), listOf("m2", "m3", "m1").map { backend.verdict(CHILD, it) })
    }

    @Test
    fun childNoLongerBoundLeavesForDevices() {
        // Unbinding at the backend before the screen opens leaves the child stored locally but no
        // longer bound, and that sends the screen to devices.
        runBlocking { component.bindingApi.unbind(UnbindRequestDto(CHILD, component.appIdStore.shortAppId)) }

        navigateToReview()

        waitUntil("the devices") { AppHost.navController(activity).currentDestination!!.id == R.id.devicesFragment }
    }

    @Test
    fun failedVerdictShowsErrorAndKeepsMessage() {
        val review = openReview()
        // The backend goes away after the screen has loaded, so only the verdict request fails.
        backend.close()

        click(R.id.vOk)
        waitUntil("the message") { !review.viewModel.currentState.markOkProgressVisible }
        // An extra idle lets the error text appear after the progress flag clears.
        idle()

        assertTrue(texts(activity.window.decorView).contains("No connection to the server"))
        // The failed verdict leaves m2 unreviewed in the database.
        assertEquals(false, runBlocking { component.database.messageDao().getMessages(CHILD) }.single { it.messageId == "m2" }.reviewed)
    }

    private fun navigateToReview() {
        // The activity is kept in the field because find, click and save read it.
        activity = AppHost.start()
        val navController = AppHost.navController(activity)
        navController.navigate(R.id.action_devicesFragment_to_dashboardFragment)
        navController.navigate(R.id.action_dashboardFragment_to_reviewFragment, ReviewArgs(CHILD).toBundle())
        idle()
    }

    /**
     * Unlike StandInSession.texts, this also collects the texts of hidden TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openReview(): ReviewFragment {
        navigateToReview()
        // The NavHostFragment in vContainer holds the current destination as its primary
        // navigation fragment; the cast fails if that destination is not the review screen.
        val review = (activity.supportFragmentManager.findFragmentById(R.id.vContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ReviewFragment
        // Three items, no update progress and the current page's vProgress gone together mean the
        // list is loaded and the screenshot is shown.
        waitUntil("the screenshot") {
            review.adapter?.itemCount == 3 && !review.viewModel.currentState.updateProgressVisible &&
                pageOrNull(review)?.itemView?.findViewById<View>(R.id.vProgress)?.visibility == View.GONE
        }
        return review
    }

    private fun <T : View> find(id: Int): T = activity.findViewById<T>(id)!!

    private fun click(id: Int) = find<View>(id).performClick()

    private fun pager(review: ReviewFragment) = review.viewBinding.vList

    private fun pageOrNull(review: ReviewFragment): RecyclerView.ViewHolder? =
        (pager(review).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager(review).currentItem)

    /**
     * For use only after openReview has waited for the page to exist.
     */
    private fun page(review: ReviewFragment) = pageOrNull(review)!!

    private fun screenshot(review: ReviewFragment) = page(review).itemView.findViewById<ImageView>(R.id.vScreenshot)!!

    /**
     * Reads the child's summary once from its flow; the summary must exist, or the !! throws.
     */
    private fun unread() = runBlocking { component.database.childDao().observeChildSummary(CHILD).first()!!.unreadMessagesCount }

    /**
     * Advances the paused main looper by 20 ms and runs whatever falls due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper (and lets the app's threads and Picasso's work) until [condition] holds. */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        // The timeout is checked before each sleep, and a condition already true on the first call
        // returns without idling.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // The 10 ms sleep is wall-clock time for work on other threads; idle() then runs the
            // callbacks they posted.
            Thread.sleep(10)
            idle()
        }
    }

    /** Saves the screen as target/[name], to look at. */
    private fun save(name: String) {
        val decor = activity.window.decorView
        // The bitmap takes the decor view's current size, so the view must already be laid out; a
        // zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect; the target directory must exist
        // for the stream to open.
        File("target/$name").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val USER = "parent@example.com"
        const val PASSWORD = "parent-pass"
        const val CHILD = "3f2b8c1e-7d4a-4e6b-9c5f-1a2b3c4d5e6f"
        /**
         * The three times set the order m1, m2, m3. Each message names its screenshot relative to
         * the stubs directory passed in setUp, and the child's name is what the screen shows.
         */
        val DATA = """
            {"configuration": {"capture_interval": 60},
             "accounts": [{"username": "$USER", "password": "$PASSWORD", "userId": 1001, "family": true}],
             "children": [{"uuid": "$CHILD", "pin": "12345", "name": "Anna",
               "messages": [
                 {"id": "m1", "time": "-2d", "kinds": ["external_contact"], "app": "org.telegram.messenger", "screenshot": "screenshots/msg-1.png"},
                 {"id": "m2", "time": "-2h", "kinds": ["personal_attack", "hate_speech"], "app": "com.instagram.android", "screenshot": "screenshots/msg-2.png"},
                 {"id": "m3", "time": "-20m", "kinds": ["profanity"], "app": "com.whatsapp", "screenshot": "screenshots/msg-3.png"}]}]}
        """.trimIndent()
    }
}
