/*
 * Chooses between a signed-in start through StandInSession.start and a plain backend start. It
 * then draws the decor view into a bitmap and writes it as a PNG before closing the backend.
 */
package com.zalbetec.fyiparentapp

import android.graphics.Bitmap
import android.graphics.Canvas
import app.network.BackendWireTest
import app.util.AppSettings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import stubs.backend.StandInBackend

/**
 * The start (README): runs the app in Robolectric and saves its first screen as target/start.png.
 * Its name keeps it out of the test run; StartTest checks the same start. With the settings
 * start.user and start.password, that sample account is first signed in on the stand-in backend
 * (StandInSession), so the app starts on the devices screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // With start.user set, StandInSession.start does the whole setup, including binding both
        // children; otherwise only the backend is started and the four properties are set here.
        val backend = System.getProperty("start.user")?.let { StandInSession.start(it, System.getProperty("start.password", "")) }
            ?: StandInBackend.start(File("stubs/sample-data.json"), StandInSession.KEY, StandInSession.IV).also {
                System.setProperty(AppSettings.PROTOCOL_KEY, StandInSession.KEY)
                System.setProperty(AppSettings.PROTOCOL_IV, StandInSession.IV)
                System.setProperty(AppSettings.BACKEND_URL, it.baseUrl)
                System.setProperty(AppSettings.SCREENSHOTS_URL, it.screenshotsUrl)
            }
        val activity = AppHost.start()
        if (System.getProperty("start.user") != null) {
            // Only the signed-in start waits for vProgress to hide, so the picture shows loaded
            // content rather than progress.
            StandInSession.waitFor { !activity.findViewById<android.view.View>(R.id.vProgress)!!.isShown }
        }
        val decor = activity.window.decorView
        // This needs the laid-out decor size and the native graphics mode set on the class, as
        // ReviewTest.save does.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend.close()
    }
}
