/*
 * Drives child binding in AppActivity against a StandInBackend loaded from sample data, with a
 * signed-in parent already stored. Each test starts the activity through AppHost and moves through
 * the nav graph by clicks or direct navigate calls. It then checks the screens, the backend's
 * binding record and the child table. Camera frames are fed through CameraFrames, and waitFor
 * polls until asynchronous work settles; @After closes the activities before the backend.
 */
package com.zalbetec.fyiparentapp

import com.zalbetec.fyiparentapp.StandInSession.waitFor
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.data.dto.SignInRequestDto
import app.data.dto.UserEntity
import app.di.AppComponent
import app.network.BackendWireTest
import app.util.AppSettings
import com.zalbetec.fyiparentapp.core.App
import com.zalbetec.fyiparentapp.presentation.core.AppActivity
import com.zalbetec.fyiparentapp.presentation.models.DecodeQrValueResponseParcelable
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlin.random.Random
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
import stubs.camera.CameraFrames
import stubs.childapp.ChildQrCode

/**
 * Binding a child: devices' "add" opens the share-child-app screen, "next" the scanner, which reads
 * the child app's QR code from the camera's frames; the PIN screen shows the parent PIN and binds
 * when the child's PIN is typed, and the app returns to the devices.
 */
@RunWith(RobolectricTestRunner::class)
class BindChildTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A getter, so each use reads the application's current generated component.
     */
    private val component get() = app.generatedComponent() as AppComponent
    private lateinit var backend: StandInBackend
    /**
     * Set by signIn() from the backend's answer; the child queries use it as the parent key.
     */
    private var userId = 0L

    @Before
    fun signIn() {
        // Installed before any activity starts; later the tests hand frames to the scanner's
        // camera controller through CameraFrames.
        CameraFrames.install()
        System.setProperty(AppSettings.PROTOCOL_KEY, BackendWireTest.KEY)
        System.setProperty(AppSettings.PROTOCOL_IV, BackendWireTest.IV)
        backend = StandInBackend.start(File("stubs/sample-data.json"), BackendWireTest.KEY, BackendWireTest.IV)
        // Known only after the backend has started, since baseUrl comes from the running server.
        System.setProperty(AppSettings.BACKEND_URL, backend.baseUrl)
        val user = runBlocking {
            component.signInService.signIn(SignInRequestDto(component.appIdStore.appId, USERNAME, PASSWORD))
        }
        userId = user.userId
        // Stores the signed-in user locally with the family flag the backend returned, so the app
        // opens as that parent.
        runBlocking { component.database.userDao().replaceUser(UserEntity(userId, USERNAME, PASSWORD, user.familyFeatureAvailable, true)) }
    }

    @After
    fun stopBackend() {
        // Activities first: closing the backend while a screen still loads would fail that load
        // after the test.
        AppHost.close()
        backend.close()
    }

    @Test
    fun fromDevicesTheScannedChildIsBoundWithItsPin() {
        val activity = AppHost.start()
        val nav = AppHost.navController(activity)
        val add = activity.findViewById<View>(R.id.vAdd)!!
        waitFor { add.isEnabled }
        add.performClick()
        AppHost.idle()
        // Granting the camera before next lets the scanner open without a permission request; the
        // denied case is tested separately.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.findViewById<View>(R.id.vNext)!!.performClick()
        AppHost.idle()
        assertEquals(R.id.qrScannerFragment, nav.currentDestination!!.id)
        // The scanner's controller must exist once the screen is shown; frames go to it directly.
        val camera = (currentScreen(activity) as QrScannerFragment).cameraController!!
        // Fixed filler: zxing cannot read back a few of the codes its own writer draws, and this one it reads.
        val childQrCode = CameraFrames.qrCode(ChildQrCode.payload(CHILD, PIN, BackendWireTest.KEY, Random(1)))

        // The camera keeps delivering the code while it is in view.
        waitFor { CameraFrames.show(camera, childQrCode); nav.currentDestination!!.id == R.id.qrPinCodesFragment }
        // Once it opens the PIN screen the scanner takes no more frames, so the code still in view does not open it again.
        assertFalse(CameraFrames.show(camera, childQrCode))
        // The parent PIN shown is the app's short id.
        assertEquals(component.appIdStore.shortAppId, activity.findViewById<TextView>(R.id.vParentPin)!!.text.toString())

        val bind = activity.findViewById<View>(R.id.vBind)!!
        // Typing the PIN the code carried enables bind; wrongPinKeepsBindDisabled shows that a
        // different PIN does not.
        activity.findViewById<EditText>(R.id.vChildBindPin)!!.setText(PIN)
        waitFor { bind.isEnabled }
        bind.performClick()
        waitFor { nav.currentDestination!!.id == R.id.devicesFragment }

        // The backend records this app's id as the child's parent, the local table holds exactly
        // this child, and the devices list then shows one row.
        assertEquals(component.appIdStore.appId, backend.boundParent(CHILD))
        val children = runBlocking { component.database.childDao().getChildrenByParent(userId) }
        assertEquals(listOf(CHILD), children.map { it.childUuid })
        waitFor { activity.findViewById<RecyclerView>(R.id.vList)?.childCount == 1 }
    }

    @Test
    fun deniedCameraShowsTheNoCameraDialog() {
        val activity = AppHost.start()
        val nav = AppHost.navController(activity)
        // Goes straight to the share-child-app screen without granting the camera, so next has to
        // ask for it.
        nav.navigate(R.id.action_devicesFragment_to_elroLiaApp)
        AppHost.idle()

        activity.findViewById<View>(R.id.vNext)!!.performClick()
        AppHost.idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Answers the request as the system does on a refusal, using the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.idle()

        assertEquals(R.id.elroLiaApp, nav.currentDestination!!.id)
        assertTrue(activity.findViewById<View>(R.id.vDialog)!!.isShown)
        activity.findViewById<View>(R.id.vPositiveButton)!!.performClick()
        AppHost.idle()
        assertFalse(activity.findViewById<View>(R.id.vDialog)!!.isShown)
    }

    @Test
    fun shareSendsTheChildAppTextThroughTheChooser() {
        val activity = AppHost.start()
        AppHost.navController(activity).navigate(R.id.action_devicesFragment_to_elroLiaApp)
        AppHost.idle()

        activity.findViewById<View>(R.id.vShare)!!.performClick()
        AppHost.idle()

        // Share starts a chooser whose EXTRA_INTENT is the send intent carrying the share text.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(app.getString(R.string.share_child_app_text), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun garbageQrCodeShowsInvalidQr() {
        val activity = AppHost.start()
        val nav = AppHost.navController(activity)
        nav.navigate(R.id.qrScannerFragment)
        AppHost.idle()
        val camera = (currentScreen(activity) as QrScannerFragment).cameraController!!

        // A readable QR code whose text is not a child's payload: the scanner shows the invalid-QR
        // message and stays.
        CameraFrames.show(camera, CameraFrames.qrCode("not a child's code"))
        waitFor { snackbarText(activity) != null }

        assertEquals(app.getString(R.string.error_invalid_qr), snackbarText(activity))
        assertEquals(R.id.qrScannerFragment, nav.currentDestination!!.id)
    }

    @Test
    fun wrongPinKeepsBindDisabled() {
        val activity = AppHost.start()
        // Opens the PIN screen directly with the child's id and PIN as arguments, as the scanner
        // does after a read.
        AppHost.navController(activity).navigate(R.id.qrPinCodesFragment, DecodeQrValueResponseParcelable(CHILD, PIN).toBundle())
        AppHost.idle()
        val bind = activity.findViewById<View>(R.id.vBind)!!
        val childPin = activity.findViewById<EditText>(R.id.vChildBindPin)!!

        childPin.setText("54321")
        // There is no state change to wait for, so the looper runs through about 200 ms of sleeps
        // before bind is checked as still disabled.
        repeat(20) { Thread.sleep(10); AppHost.idle() }
        assertFalse(bind.isEnabled)

        childPin.setText(PIN)
        waitFor { bind.isEnabled }
    }

    @Test
    fun refusedBindShowsTheErrorAndStays() {
        val activity = AppHost.start()
        val nav = AppHost.navController(activity)
        // UNKNOWN_CHILD is one the test expects the backend to refuse: the snackbar appears, the
        // screen stays, progress hides, and nothing is bound or stored.
        nav.navigate(R.id.qrPinCodesFragment, DecodeQrValueResponseParcelable(UNKNOWN_CHILD, PIN).toBundle())
        AppHost.idle()
        val bind = activity.findViewById<View>(R.id.vBind)!!
        activity.findViewById<EditText>(R.id.vChildBindPin)!!.setText(PIN)
        waitFor { bind.isEnabled }

        bind.performClick()
        waitFor { snackbarText(activity) != null }

        assertEquals(R.id.qrPinCodesFragment, nav.currentDestination!!.id)
        assertFalse(activity.findViewById<View>(R.id.vProgress)!!.isShown)
        assertNull(backend.boundParent(UNKNOWN_CHILD))
        assertTrue(runBlocking { component.database.childDao().getChildrenByParent(userId) }.isEmpty())
    }

    @Test
    fun torchTurnsOnAndOff() {
        val activity = AppHost.start()
        AppHost.navController(activity).navigate(R.id.qrScannerFragment)
        AppHost.idle()
        val scanner = currentScreen(activity) as QrScannerFragment

        activity.findViewById<View>(R.id.vTorch)!!.performClick()
        AppHost.idle()
        // Each click flips torchEnabled in the scanner view model's state.
        assertTrue(scanner.getViewModel().currentState.torchEnabled)
        activity.findViewById<View>(R.id.vTorch)!!.performClick()
        AppHost.idle()
        assertFalse(scanner.getViewModel().currentState.torchEnabled)
    }

    @Test
    fun backLeavesTheScannerAndThePinScreen() {
        val activity = AppHost.start()
        val nav = AppHost.navController(activity)
        nav.navigate(R.id.qrScannerFragment)
        // Both screens sit stacked above devices, so two backs step through the scanner back to
        // devices.
        nav.navigate(R.id.qrPinCodesFragment, DecodeQrValueResponseParcelable(CHILD, PIN).toBundle())
        AppHost.idle()

        activity.findViewById<View>(R.id.vBack)!!.performClick()
        AppHost.idle()
        assertEquals(R.id.qrScannerFragment, nav.currentDestination!!.id)
        activity.findViewById<View>(R.id.vBack)!!.performClick()
        AppHost.idle()
        assertEquals(R.id.devicesFragment, nav.currentDestination!!.id)
    }

    /**
     * The NavHostFragment's last child fragment is the destination on screen.
     */
    private fun currentScreen(activity: AppActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.vContainer)!!.childFragmentManager.fragments.last()

    /**
     * Null while no snackbar is shown, which is what the tests poll on.
     */
    private fun snackbarText(activity: AppActivity): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()


    private companion object {
        const val USERNAME = "parent@example.com"
        const val PASSWORD = "parent-pass"
        const val CHILD = "3f2b8c1e-7d4a-4e6b-9c5f-1a2b3c4d5e6f"
        const val PIN = "12345"
        const val UNKNOWN_CHILD = "00000000-1111-4222-8333-444444444444"
    }
}
