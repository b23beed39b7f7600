/*
 * Room access contract for stored messages: suspend reads and per-id writes, a Flow observer, and
 * syncMessages. The sync body sits in the companion so MessageDaoImpl can run it through
 * withTransaction, which makes its reads, deletes and insert one atomic step.
 */
package app.data

import androidx.room.Dao
import androidx.room.Transaction
import app.data.dto.MessageEntity
import kotlinx.coroutines.flow.Flow

/** Flagged messages of the children, with the flags the parent sets while reviewing. */
@Dao
abstract class MessageDao {

    /** Inserts the messages not stored yet; stored ones keep their flags. */
    abstract suspend fun insertMessages(messages: List<MessageEntity>)

    /**
     * Brings the stored messages of the listed children in line with [messages]: the ones no
     * longer listed are deleted, new ones are added, and the ones kept keep shown and reviewed.
     */
    @Transaction
    open suspend fun syncMessages(messages: List<MessageEntity>) = syncMessages(this, messages)

    abstract suspend fun getMessages(childUuid: String): List<MessageEntity>

    abstract fun observeMessages(childUuid: String): Flow<List<MessageEntity>>

    abstract suspend fun deleteMessage(messageId: String)

    abstract suspend fun setShown(messageId: String)

    abstract suspend fun setReviewed(messageId: String)

    companion object {
        /** The body of [syncMessages]; the generated implementation runs it in a transaction. */
        @JvmStatic
        suspend fun syncMessages(dao: MessageDao, messages: List<MessageEntity>) {
            // For example, incoming ids {a, b} against stored ids {a, c} for the same child delete
            // c, insert b and leave a as stored.
            val messageIds = messages.map { it.messageId }.toSet()
            // Only children named in messages are examined, so an empty list deletes nothing.
            for (childUuid in messages.map { it.childUuid }.toSet()) {
                for (stored in dao.getMessages(childUuid)) {
                    if (stored.messageId !in messageIds) {
                        dao.deleteMessage(stored.messageId)
                    }
                }
            }
            // Runs after the deletes. Because the insert ignores rows that clash, kept rows are
            // not overwritten.
            dao.insertMessages(messages)
        }
    }
}
