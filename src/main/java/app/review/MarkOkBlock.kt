/*
 * Reports an OK verdict for the selected message and folds the reply into the screen state. The
 * launch body calls the view model's use case with the child id from the snapshot taken at click
 * time. It then applies afterVerdict, which the not-OK path shares, to the state as it is at that
 * moment. Both outcomes end with the OK progress flag cleared.
 */
package app.review

import app.api.ReviewApi
import app.encoding.ErrorMessages
import app.review.ReviewState.ReviewEvent
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * OK on the selected message (FragmentClickListener 7, which has set markOkProgressVisible): the
 * backend learns that the message is fine. On success the pager moves on (RefreshEvent), and
 * once every message is reviewed the empty dialog shows; a failure shows its message.
 */
class MarkOkBlock(
    private val viewModel: ReviewViewModel,
    private val reviewState: ReviewState,
    private val messageId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.markMessageOkUseCase.use(
            ReviewApi.MarkMessageOkRequest(reviewState.args.childUuid, messageId)
        )
        // The reducer works on the latest state, not on reviewState, so changes made while the
        // request ran are kept.
        viewModel.modifyState { afterVerdict(viewModel, messageId, result).copy(markOkProgressVisible = false) }
    }
}

/**
 * The state once a verdict on [messageId] is answered: on success the pager moves on (RefreshEvent)
 * and, once every message is reviewed, the empty dialog shows; a failure shows its message.
 */
internal fun ReviewState.afterVerdict(viewModel: ReviewViewModel, messageId: String, result: Result<*>): ReviewState =
    result.fold(
        onSuccess = {
            copy(
                visibleDialog = if (messages.orEmpty().all { it.reviewed || it.messageId == messageId }) {
                    // Example: a is reviewed and b is not, and the verdict is on b, so all gives
                    // true and this dialog shows. A null list counts as empty and also gives it.
                    ReviewDialogKinds.EMPTY
                } else {
                    visibleDialog
                },
                event = ReviewEvent.RefreshEvent.INSTANCE,
            )
        },
        onFailure = { copy(event = ReviewEvent.ShowMessage(ErrorMessages.errorMessage(viewModel.context, it))) },
    )
