package app.review

import app.domain.usecases.ReviewMessagesUseCase

/**
 * The data-class copy that the Kotlin callers of ReviewState use with named arguments; it builds
 * the new state through ReviewState's own constructor. args always stays.
 */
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
