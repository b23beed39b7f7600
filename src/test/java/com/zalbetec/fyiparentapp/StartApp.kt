package com.zalbetec.fyiparentapp

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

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
        val backend = System.getProperty("start.user")?.let { StandInSession.start(it, System.getProperty("start.password", "")) }
        val activity = AppHost.start()
        if (backend != null) {
            StandInSession.waitFor { !activity.findViewById<android.view.View>(R.id.vProgress)!!.isShown }
        }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend?.close()
    }
}
