package com.zalbetec.fyiparentapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zalbetec.fyiparentapp.presentation.core.AppViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: runs the app with nothing stored and saves its first screen as target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppHost.start()

        assertEquals(false, (activity.viewModel.value as AppViewModel).state.value.currentUserExists)
        assertEquals(R.id.introFragment, AppHost.navController(activity).currentDestination!!.id)
        assertTrue(activity.findViewById<View>(R.id.vLogIn)?.isShown == true)

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
