package app.dashboard

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardViewModel
import kotlinx.coroutines.delay

internal class DashboardResumeTask(
    private val viewModel: DashboardViewModel
) {
    private val refreshInterval = 60_000L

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
