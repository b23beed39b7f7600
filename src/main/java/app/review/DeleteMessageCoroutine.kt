/*
 * Deletes one message for the reviewed child through the view model's delete use case, then folds
 * the result into the view model's state. On success the message is removed locally; on failure
 * the error text is queued as a one-shot event. The delete progress flag is cleared in both
 * branches.
 */
package app.review

import app.api.DeleteMessageRequest
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel
import app.encoding.ErrorMessages

class DeleteMessageCoroutine(
    private val viewModel: ReviewViewModel,
    private val reviewState: ReviewState,
    private val messageId: String,
) {

    suspend operator fun invoke() {
        val deleteResult = viewModel.deleteMessageUseCase.use(
            DeleteMessageRequest(
                childId = reviewState.args.childUuid,
                messageId = messageId,
            )
        )

        if (deleteResult.isSuccess) {
            viewModel.modifyState {
                // The deleted message is dropped from the current state instead of refetching. Null
                // messages become an empty list.
                val messages = this.messages?.filterNot { it.messageId == messageId }.orEmpty()
                copy(
                    messages = messages,
                    visibleDialog = if (messages.all { it.reviewed }) {
                        ReviewDialogKinds.EMPTY
                    } else {
                        visibleDialog
                    },
                    deleteProgressVisible = false,
                )
            }
        }

        deleteResult.onFailure { throwable ->
            viewModel.modifyState {
                copy(
                    deleteProgressVisible = false,
                    event = ReviewState.ReviewEvent.ShowMessage(
                        ErrorMessages.errorMessage(viewModel.context, throwable),
                    )
                )
            }
        }
    }
}
