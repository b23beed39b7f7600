package app.review

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel
import kotlinx.coroutines.delay

class ResumeRefreshCoroutine(private val viewModel: ReviewViewModel) {

    suspend operator fun invoke() {
        // This refreshes at once, then every 60 seconds until cancelled. delay is the cancellation
        // point.
        while (true) {
            viewModel.refresh()

            delay(60_000)
        }
    }
}
