/*
 * Builds a signed-in session for screen tests. start sets the protocol properties, starts the
 * backend on stubs/sample-data.json and points the app at its URLs. It then signs in through the
 * app's own service, stores the user and, unless bind is false, binds both sample children and
 * stores them. waitFor and texts are the polling and view-reading helpers the screen tests share.
 */
package com.zalbetec.fyiparentapp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.dto.BindRequestDto
import app.data.dto.ChildEntity
import app.data.dto.SignInRequestDto
import app.data.dto.UserEntity
import app.di.AppComponent
import app.util.AppSettings
import com.zalbetec.fyiparentapp.core.App
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import stubs.backend.StandInBackend

/**
 * The stand-in backend with the sample data, the app pointed at it, and a user signed in there and
 * stored, with the sample's two children bound on the stand-in and stored under their names.
 */
object StandInSession {
    /** The protocol settings every test uses (they are read once per JVM). */
    const val KEY = "test-protocol-key"
    const val IV = "test-iv8"
    const val ANNA = "3f2b8c1e-7d4a-4e6b-9c5f-1a2b3c4d5e6f"
    const val TOM = "9a8b7c6d-5e4f-4a3b-8c2d-1e0f9a8b7c6d"

    /**
     * This is a getter, so it always asks the current application for its component, which follows
     * the fresh application Robolectric creates for each test.
     */
    val component: AppComponent get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent

    fun start(username: String = "parent@example.com", password: String = "parent-pass", bind: Boolean = true): StandInBackend {
        // The properties are set before the component is touched below, with the same values the
        // backend is started with.
        System.setProperty(AppSettings.PROTOCOL_KEY, KEY)
        System.setProperty(AppSettings.PROTOCOL_IV, IV)
        val backend = StandInBackend.start(File("stubs/sample-data.json"), KEY, IV)
        // The URLs exist only once the backend runs, so they are published after start.
        System.setProperty(AppSettings.BACKEND_URL, backend.baseUrl)
        System.setProperty(AppSettings.SCREENSHOTS_URL, backend.screenshotsUrl)
        val ids = component.appIdStore
        runBlocking {
            val user = component.signInService.signIn(SignInRequestDto(ids.appId, username, password))
            // The user row takes its id and family flag from the backend's sign-in reply.
            component.database.userDao().replaceUser(UserEntity(user.userId, username, password, user.familyFeatureAvailable, true))
            if (bind) {
                for ((uuid, name) in listOf(ANNA to "Anna", TOM to "Tom")) {
                    // Each child is bound at the backend first and then stored locally with the
                    // current time, so both sides agree.
                    component.statisticsApi.postBind(BindRequestDto(uuid, ids.appId, ids.shortAppId, username, password))
                    component.database.childDao().replaceChild(ChildEntity(uuid, user.userId, System.currentTimeMillis(), name, null, null))
                }
            }
        }
        // The caller owns the returned backend and must close it.
        return backend
    }

    /** Lets the main looper run until [done] holds (the app's work runs on other threads too). */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // The looper runs before every check, so even a condition that is already true gets
            // one turn; after ten seconds, check throws.
            AppHost.idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The texts of every shown TextView under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view ends the walk for its whole subtree, since isShown also fails for the
        // children of a hidden parent.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
