package app.devices

import com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DevicesResumeTask(
    private val viewModel: DevicesViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form DevicesFragment launches; the completion a suspend lambda takes is unused. */
    constructor(viewModel: DevicesViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    private val refreshInterval = 60_000L

    // Refreshes right away, then once per interval until the coroutine is cancelled.
    suspend fun run() {
        viewModel.refresh()
        while (true) {
            // Waits one minute (60,000 ms); cancellation during this wait is what ends the loop.
            delay(refreshInterval)
            viewModel.refresh()
        }
    }
}
