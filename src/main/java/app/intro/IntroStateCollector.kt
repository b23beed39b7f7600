/*
 * Runs as the collector of the intro view model's state. It turns a pending event into either a
 * navigation to login or a browser launch, and ignores states without an event.
 */
package app.intro

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.zalbetec.fyiparentapp.R
import com.zalbetec.fyiparentapp.presentation.screens.intro.IntroFragment
import kotlin.coroutines.Continuation

/**
 * Acts on the intro's events. Each event is cleared before it is acted on, so a replayed state
 * does not repeat it. The second argument is the completion a suspend lambda takes; it is unused.
 */
class IntroStateCollector(
    private val fragment: IntroFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (IntroState) -> Unit {

    override suspend fun invoke(state: IntroState) {
        // A state without an event does nothing. That includes the cleared state written just
        // below, so the collector's own write does not loop.
        val event = state.event ?: return
        // The event is taken from the incoming state first, so clearing the shared state does not
        // lose it.
        fragment.getViewModel().modifyState { IntroState(null) }
        when (event) {
            is IntroState.IntroEvent.Continue ->
                NavHostFragment.findNavController(fragment).navigate(R.id.action_introFragment_to_loginFragment, null)
            // Skip is matched by equality because it is an object, while Continue needs an is
            // check because each one is a new instance.
            IntroState.IntroEvent.Skip ->
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/start-now/")))
        }
    }
}
