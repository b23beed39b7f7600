/*
 * Asks the view model's mark-shown use case to record one message as shown; no state changes here.
 */
package app.review

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel

class MarkMessageShownCoroutine(
    private val viewModel: ReviewViewModel,
    private val messageId: String,
) {

    suspend operator fun invoke() {
        viewModel.markMessageShownUseCase.execute(messageId)
    }
}
