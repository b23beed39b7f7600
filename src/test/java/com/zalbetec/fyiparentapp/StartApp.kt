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
 * The start (README): starts the stand-in backend with stubs/sample-data.json, points the settings at it, runs the
 * app in Robolectric and saves its first screen as target/start.png.
 * Its name keeps it out of the test run; StartTest checks the same start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        System.setProperty(AppSettings.PROTOCOL_KEY, BackendWireTest.KEY)
        System.setProperty(AppSettings.PROTOCOL_IV, BackendWireTest.IV)
        val backend = StandInBackend.start(File("stubs/sample-data.json"), BackendWireTest.KEY, BackendWireTest.IV)
        System.setProperty(AppSettings.BACKEND_URL, backend.baseUrl)
        System.setProperty(AppSettings.SCREENSHOTS_URL, backend.screenshotsUrl)
        val decor = AppHost.start().window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend.close()
    }
}
