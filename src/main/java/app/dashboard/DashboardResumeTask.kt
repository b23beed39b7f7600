package app.dashboard

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The block DashboardFragment launches in onStart and cancels in onStop. The second argument is
 * the completion a suspend lambda takes; it is unused.
 */
internal class DashboardResumeTask(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    private val refreshInterval = 60_000L

    override suspend fun invoke(scope: CoroutineScope) = run()

    // Refreshes right away, then once per interval until the coroutine is cancelled.
    suspend fun run() {
        viewModel.refreshDashboard()
        // The loop has no exit condition; it ends when cancellation arrives during the wait below.
        while (true) {
            // The wait is in milliseconds (60,000 = one minute).
            delay(refreshInterval)
            viewModel.refreshDashboard()
        }
    }
}
