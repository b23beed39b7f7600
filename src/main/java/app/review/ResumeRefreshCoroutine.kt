/*
 * Calls the review view model's refresh, then waits sixty seconds, with no exit condition. The
 * loop stops only when the surrounding coroutine is cancelled during the delay.
 */
package app.review

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResumeRefreshCoroutine(
    private val viewModel: ReviewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            viewModel.refresh()

            delay(60_000)
        }
    }
}
