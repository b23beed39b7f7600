/*
 * Turns a flow of stored messages for one child into review state, tracks the selected page, and
 * reloads from the backend on request. The init collector updates the name and messages on each
 * emission, scrolls the pager once when the first non-empty list arrives, and reselects a page
 * when the selected message leaves the list. onPageSelected records the position and marks a new
 * message shown in a separate coroutine; refresh toggles the progress flag around the load and
 * turns a failure into an event.
 */
package com.zalbetec.fyiparentapp.presentation.screens.review

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.domain.usecases.DeleteMessageUseCase
import app.domain.usecases.LoadReviewDataUseCase
import app.domain.usecases.MarkMessageNotOkUseCase
import app.domain.usecases.MarkMessageOkUseCase
import app.domain.usecases.MarkMessageShownUseCase
import app.domain.usecases.ReviewMessagesUseCase
import app.encoding.ErrorMessages
import app.review.MarkMessageShownCoroutine
import app.review.ReviewState
import app.review.ReviewState.ReviewEvent
import app.review.copy
import app.ui.BaseViewModel
import errors.RequestException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The review of a child's flagged messages: the messages from the database, the page shown (a
 * new message is marked shown when its page is selected), and the parent's verdicts and
 * deletions, which the click listeners launch as MarkOkBlock, ProcessSelectedMessage and
 * DeleteMessageCoroutine with this view model.
 */
class ReviewViewModel(
    application: Application,
    handle: SavedStateHandle,
    reviewMessagesUseCase: ReviewMessagesUseCase,
    private val loadReviewDataUseCase: LoadReviewDataUseCase,
    val markMessageOkUseCase: MarkMessageOkUseCase,
    val markMessageNotOkUseCase: MarkMessageNotOkUseCase,
    val deleteMessageUseCase: DeleteMessageUseCase,
    val markMessageShownUseCase: MarkMessageShownUseCase,
) : BaseViewModel<ReviewState>(
    application,
    ReviewState(handle.get<ReviewArgs>("args")!!, null, null, null, 0, false, false, false, false, null),
) {
    /** The refresh the fragment runs while it is resumed (ResumeRefreshCoroutine). */
    @JvmField
    var refreshJob: Job? = null

    /** The page last selected, so that a deleted message's page can select what moved into it. */
    private var position = 0

    /** Whether the messages were shown once: the pager then opens on the first one not shown. */
    private var opened = false

    init {
        // The args come from the SavedStateHandle under "args"; the !! in the initial state fails
        // when the view model is built if they are absent.
        reviewMessagesUseCase(currentState.args.childUuid)
            .onEach { data ->
                // An empty list is kept as null, so the first messages reach the pager at once
                // (ListAdapter diffs only against a list it already holds).
                val messages = data.messages.takeIf { it.isNotEmpty() }
                // True only for the first non-empty emission; an empty first list leaves opened
                // false, so the scroll waits for real messages.
                val first = messages != null && !opened
                if (first) opened = true
                val initialPosition = data.initialPosition ?: 0
                modifyState {
                    copy(
                        childName = data.childName,
                        messages = messages,
                        event = if (first) ReviewEvent.ScrollPagerToPosition(initialPosition) else event,
                    )
                }
                when {
                    messages == null -> Unit
                    first -> onPageSelected(initialPosition)
                    // The selected message has gone, for example after a deletion, so the last
                    // position is clamped: position 4 with three messages left (lastIndex 2)
                    // selects page 2.
                    messages.none { it.messageId == currentState.selectedMessageId } ->
                        onPageSelected(position.coerceAtMost(messages.lastIndex))
                }
            }
            .launchIn(viewModelScope)
    }

    /** Loads the messages from the backend; a device no longer bound leaves for the devices. */
    suspend fun refresh() {
        modifyState { copy(updateProgressVisible = true) }
        // Failures come back inside the Result, and the update below clears progress and sets the
        // event in one step.
        val result = loadReviewDataUseCase.use(currentState.args.childUuid)
        modifyState {
            copy(
                updateProgressVisible = false,
                event = when (val error = result.exceptionOrNull()) {
                    // Success keeps whatever event is pending; a RequestException leads to the
                    // devices and any other error becomes a message text.
                    null -> event
                    is RequestException -> ReviewEvent.ShowDevicesEvent.INSTANCE
                    else -> ReviewEvent.ShowMessage(ErrorMessages.errorMessage(context, error))
                },
            )
        }
    }

    /** Selects the message on the page; a new one is marked shown. */
    fun onPageSelected(position: Int) {
        // Nothing changes for a position outside the list or when no messages are held.
        val message = currentState.messages?.getOrNull(position) ?: return
        this.position = position
        modifyState { copy(selectedMessageId = message.messageId) }
        // Only a new message is marked; the mark runs in its own coroutine, so selection returns
        // before it finishes.
        if (message.isNew) {
            viewModelScope.launch { MarkMessageShownCoroutine(this@ReviewViewModel, message.messageId)() }
        }
    }
}
