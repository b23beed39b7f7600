package com.zalbetec.fyiparentapp.settings

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.data.dto.UnbindRequestDto
import com.zalbetec.fyiparentapp.AppHost
import com.zalbetec.fyiparentapp.R
import com.zalbetec.fyiparentapp.StandInSession
import com.zalbetec.fyiparentapp.StandInSession.ANNA
import com.zalbetec.fyiparentapp.StandInSession.TOM
import com.zalbetec.fyiparentapp.StandInSession.component
import com.zalbetec.fyiparentapp.StandInSession.texts
import com.zalbetec.fyiparentapp.StandInSession.waitFor
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var backend: StandInBackend
    /**
     * Set by openSettings; a test that skips it fails on first use.
     */
    private lateinit var activity: AppActivity

    @After
    fun tearDown() {
        AppHost.close()
        backend.close()
    }

    /** From the start with the stored user to the settings screen, its two devices listed. */
    private fun openSettings() {
        backend = StandInSession.start()
        activity = AppHost.start()
        activity.findViewById<View>(R.id.vSettings)!!.performClick()
        // Anna's row is at index 0 and Tom's at index 1 in all the tests below.
        waitFor { rows().size == 2 }
    }

    private fun rows() = activity.findViewById<RecyclerView>(R.id.vList)!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.vName) != null }
    }

    /**
     * Gives null once the child's row is gone from the local database, which is how the unbind
     * tests check removal.
     */
    private fun name(uuid: String) = runBlocking { component.database.childDao().getChild(uuid)?.name }

    /**
     * Idles after the click so that dialogs and navigation have settled before the next check.
     */
    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        AppHost.idle()
    }

    @Test
    fun renameIsStoredAfterTheTypingPauses() {
        openSettings()

        rows()[0].findViewById<EditText>(R.id.vName)!!.setText("Annie")
        // Saving is delayed until typing pauses: after 250 ms of fake time the stored name is
        // still the old one.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        assertEquals("Anna", name(ANNA))
        // A further 50 ms (300 ms in total) passes the delay, so the new name must then reach the
        // database.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)

        waitFor { name(ANNA) == "Annie" }
    }

    @Test
    fun unbindAsksThenTheChildIsGoneHereAndFromDevices() {
        openSettings()

        rows()[1].findViewById<View>(R.id.vUnbind)!!.performClick()
        AppHost.idle()
        // The confirmation text must appear in the dialog before the positive button is pressed.
        assertEquals(true, "Do you want to unbind this device? Its data will be removed from this phone." in texts(activity.findViewById(R.id.vDialog)!!))
        click(R.id.vPositiveButton)

        waitFor { rows().size == 1 }
        assertNull(name(TOM))
        assertNull(backend.boundParent(TOM))
        click(R.id.vBack)
        // Going back must also refresh the device list: Tom is gone while Anna stays.
        waitFor { "Tom" !in texts(activity.findViewById(R.id.vList)!!) && "Anna" in texts(activity.findViewById(R.id.vList)!!) }
    }

    @Test
    fun unbindTheStandInRefusesShowsTheErrorAndKeepsTheChild() {
        openSettings()
        runBlocking { component.bindingApi.unbind(UnbindRequestDto(TOM, component.appIdStore.shortAppId)) }

        rows()[1].findViewById<View>(R.id.vUnbind)!!.performClick()
        AppHost.idle()
        click(R.id.vPositiveButton)

        waitFor { "The device is no longer bound" in texts(activity.window.decorView) }
        // A refused unbind leaves the row, the local child and a hidden progress indicator.
        assertEquals(2, rows().size)
        assertNotNull(name(TOM))
        assertFalse(activity.findViewById<View>(R.id.vProgress)!!.isShown)
    }

    @Test
    fun logoutAsksThenTheIntroShowsWithoutACurrentUser() {
        openSettings()

        click(R.id.vLogout)
        assertEquals(true, activity.findViewById<View>(R.id.vDialog)!!.isShown)
        click(R.id.vPositiveButton)

        waitFor { AppHost.navController(activity).currentDestination!!.id == R.id.introFragment }
        // Logging out keeps the user record in the database but clears its current flag.
        assertEquals(false, runBlocking { component.database.userDao().getFirstUser()!!.current })
        // popBackStack returning false shows that the intro is the only back-stack entry, so back
        // cannot return to settings.
        assertEquals(false, AppHost.navController(activity).popBackStack())
    }

    @Test
    fun noClosesTheDialogAndKeepsTheUser() {
        openSettings()

        click(R.id.vLogout)
        click(R.id.vNegativeButton)

        assertFalse(activity.findViewById<View>(R.id.vDialog)!!.isShown)
        // Cancelling must leave the user current.
        assertEquals(true, runBlocking { component.database.userDao().getFirstUser()!!.current })
    }

    @Test
    fun contactOpensTheContactPage() {
        openSettings()
        val list = activity.findViewById<RecyclerView>(R.id.vList)!!

        // The last list child is the contact entry, not a device row.
        list.getChildAt(list.childCount - 1).performClick()
        AppHost.idle()

        // Robolectric records activities the app starts; the next one must be a view intent for
        // the contact page address.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://accounts.vendor.example/accounts/contact.php", intent.dataString)
    }

    @Test
    fun backReturnsToDevices() {
        openSettings()

        click(R.id.vBack)

        assertEquals(R.id.devicesFragment, AppHost.navController(activity).currentDestination!!.id)
    }
}
