package app.gaps

import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class GapsResumeTask(
    private val viewModel: GapsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // Launched from GapsFragment.onStart as a coroutine body.
    override suspend fun invoke(scope: CoroutineScope) = run()

    private val refreshInterval = 60_000L

    // Refreshes right away, then once per interval until the coroutine is cancelled.
    suspend fun run() {
        viewModel.refresh()
        while (true) {
            // Cancellation during this one-minute wait (60,000 ms) ends the loop.
            delay(refreshInterval)
            viewModel.refresh()
        }
    }
}
