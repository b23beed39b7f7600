/*
 * Wraps the delete call as a suspend block that takes a coroutine scope, which is the body launch
 * expects. HintOrDeleteClickListener builds it with the view model, the state snapshot from the
 * click and the selected id. invoke leaves the scope unused.
 */
package app.review

import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Delete on the selected message (HintOrDeleteClickListener 1, which has set
 * deleteProgressVisible), launched in the view model's scope; its body is DeleteMessageCoroutine.
 */
class DeleteSelectedMessageTask(
    private val viewModel: ReviewViewModel,
    private val reviewState: ReviewState,
    private val messageId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DeleteMessageCoroutine(viewModel, reviewState, messageId)()
    }
}
