/*
 * Builds a Handler for a looper whose messages are asynchronous, so they are not held behind
 * synchronization barriers. On API 28 and later it calls Handler.createAsync by reflection. On
 * older versions it looks up the hidden (Looper, Callback, Boolean) constructor.
 */
package handlers

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {
    /**
     * runCatching turns any reflection failure into a null handlerContext instead of failing
     * object initialization.
     */
    private val handlerContext = runCatching {
        HandlerContext(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler

        else -> {
            // Hidden async constructor; a plain handler when it does not exist
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
            } catch (e: NoSuchMethodException) {
                // Without that constructor the handler posts ordinary synchronous messages.
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }
    }

}
