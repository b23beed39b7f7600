package com.zalbetec.fyiparentapp

import android.graphics.Bitmap
import android.graphics.Canvas
import app.util.AppSettings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInBackend
import java.io.File

/**
 * The start (README): starts the stand-in backend with stubs/sample-data.json, points the settings at it,
 * runs the app in Robolectric and saves its first screen as target/start.png.
 * Its name keeps it out of the test run; StartTest checks the same start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val key = System.getProperty(AppSettings.PROTOCOL_KEY).orEmpty().ifEmpty { "sample-protocol-key" }
        val iv = System.getProperty(AppSettings.PROTOCOL_IV).orEmpty().ifEmpty { "sampleiv" }
        System.setProperty(AppSettings.PROTOCOL_KEY, key)
        System.setProperty(AppSettings.PROTOCOL_IV, iv)
        val backend = StandInBackend.start(File("stubs/sample-data.json"), key, iv)
        System.setProperty(AppSettings.BACKEND_URL, backend.baseUrl)
        System.setProperty(AppSettings.SCREENSHOTS_URL, backend.screenshotsUrl)
        val decor = AppHost.start().window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend.close()
    }
}
