package app.gaps

import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsViewModel
import kotlinx.coroutines.delay

internal class GapsResumeTask(
    private val viewModel: GapsViewModel
) {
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
