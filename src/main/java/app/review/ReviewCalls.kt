package app.review

import app.domain.usecases.ReviewMessagesUseCase
import com.zalbetec.fyiparentapp.presentation.core.DialogView

/*
 * The review's Kotlin files were written against Kotlin forms of classes that are Java here (a
 * data class's copy, parameter names, typed lambdas). Each name they call is mapped once, here,
 * to the real member.
 */

/** ReviewState's data-class copy; the new state is built through ReviewState's constructor. */
fun ReviewState.copy(
    selectedMessageId: String? = this.selectedMessageId,
    childName: String? = this.childName,
    messages: List<ReviewMessagesUseCase.Data.MessageItem>? = this.messages,
    visibleDialog: ReviewDialogKinds? = this.visibleDialog,
    updateProgressVisible: Boolean = this.updateProgressVisible,
    markOkProgressVisible: Boolean = this.markOkProgressVisible,
    markNotOkProgressVisible: Boolean = this.markNotOkProgressVisible,
    deleteProgressVisible: Boolean = this.deleteProgressVisible,
    event: ReviewState.ReviewEvent? = this.event,
): ReviewState = ReviewState(
    args, selectedMessageId, childName, messages, visibleDialog?.type ?: 0, updateProgressVisible,
    markOkProgressVisible, markNotOkProgressVisible, deleteProgressVisible, event,
)

/** DialogView.showPositiveButton: the button's string resource and what a click does. */
@Suppress("UNCHECKED_CAST")
fun DialogView.showPositiveButton(res: Int, action: Function0<*>) = showPositiveButton(res, action as () -> Unit)

/** DialogView.setOnDismissListener for the actions, which are Java lambdas without a result type. */
@Suppress("UNCHECKED_CAST")
fun DialogView.setOnDismissListener(action: Function0<*>) = setOnDismissListener(action as () -> Unit)
