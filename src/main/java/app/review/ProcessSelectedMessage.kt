/*
 * Sends a not-OK verdict for the selected message through the view model's use case, using the
 * child id from the snapshot taken at click time. It hands the reply to afterVerdict in
 * MarkOkBlock.kt, the same reducer the OK path uses.
 */
package app.review

import app.api.ReviewApi
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Not OK on the selected message (BackOrNotOkClickListener 1, which has set
 * markNotOkProgressVisible): the backend learns that the message is abuse. On success the pager moves on (RefreshEvent), and
 * once every message is reviewed the empty dialog shows; a failure shows its message.
 */
class ProcessSelectedMessage(
    private val viewModel: ReviewViewModel,
    private val reviewState: ReviewState,
    private val messageId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.markMessageNotOkUseCase.use(
            ReviewApi.MarkMessageNotOkRequest(reviewState.args.childUuid, messageId)
        )
        // Both success and failure clear the not-OK progress flag here.
        viewModel.modifyState { afterVerdict(viewModel, messageId, result).copy(markNotOkProgressVisible = false) }
    }
}
