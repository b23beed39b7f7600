/*
 * Moves the DAO's shown-flag update onto the io dispatcher.
 */
package app.domain.usecases

import app.data.MessageDao
import app.di.AppDispatchers
import kotlinx.coroutines.withContext

/** Marks a message as seen by the parent, so it no longer counts as unread. */
class MarkMessageShownUseCase(
    private val messageDao: MessageDao,
    private val dispatchers: AppDispatchers,
) {
    /**
     * Returns whatever setShown returns. Nothing is caught, so a DAO exception reaches the caller.
     */
    suspend fun execute(messageId: String) = withContext(dispatchers.io) {
        messageDao.setShown(messageId)
    }
}
