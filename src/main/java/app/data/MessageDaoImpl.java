/*
 * Room implementation of MessageDao. Writes run through CoroutinesRoom.execute on the transaction
 * path, each wrapped in an explicit begin, mark-successful and end, so a failure rolls back. Reads
 * bind the child uuid into a pooled RoomSQLiteQuery and hand it to a Callable that maps the rows;
 * the Flow variant runs that Callable again whenever MessageEntity changes. The delete and the two
 * flag updates share one helper and differ only in the shared statement they pass. syncMessages
 * opens a suspending transaction and runs MessageDao's companion body inside it through
 * MessageTransactionLambda.
 */
package app.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dto.MessageEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class MessageDaoImpl extends MessageDao {
  public final RoomDatabase __db;

  public final MessageInsertAdapter insertAdapter;

  public final DeleteMessageQuery deleteQuery;

  public final UpdateShownQuery updateShownQuery;

  public final UpdateReviewedQuery updateReviewedQuery;

  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.insertAdapter = new MessageInsertAdapter(__db);
    this.deleteQuery = new DeleteMessageQuery(__db);
    this.updateShownQuery = new UpdateShownQuery(__db);
    this.updateReviewedQuery = new UpdateReviewedQuery(__db);
  }

  @Override
  public Object insertMessages(final List<MessageEntity> messages,
      final Continuation<? super Unit> $completion) {
    // true sends the work to Room's transaction executor. With the explicit transaction, the whole
    // list commits or rolls back together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          insertAdapter.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object syncMessages(final List<MessageEntity> messages,
      final Continuation<? super Unit> $completion) {
    // withTransaction keeps the transaction open across suspension, so the reads and deletes made
    // by the companion body join it rather than opening their own.
    return RoomDatabaseKt.withTransaction(__db, new MessageTransactionLambda(this, messages), $completion);
  }

  @Override
  public Object getMessages(final String childUuid,
      final Continuation<? super List<MessageEntity>> $completion) {
    final String _sql = "\n"
            + "            SELECT * FROM MessageEntity\n"
            + "            WHERE childUuid = ?\n"
            + "            ORDER BY timestamp\n"
            + "        ";
    // Acquires a pooled query with one argument slot; GetMessagesCallable releases it once the
    // rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, childUuid);
    // A fresh signal lets Room cancel the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetMessagesCallable(this, _statement), $completion);
  }

  @Override
  public Flow observeMessages(final String childUuid) {
    final String _sql = "\n"
            + "            SELECT * FROM MessageEntity\n"
            + "            WHERE childUuid = ?\n"
            + "            ORDER BY timestamp\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, childUuid);
    // The table list decides invalidation: any write to MessageEntity makes the flow run the
    // callable again with the same bound statement.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MessageEntity"}, new ObserveMessagesCallable(this, _statement));
  }

  @Override
  public Object deleteMessage(final String messageId, final Continuation<? super Unit> $completion) {
    return updateByMessageId(deleteQuery, messageId, $completion);
  }

  @Override
  public Object setShown(final String messageId, final Continuation<? super Unit> $completion) {
    return updateByMessageId(updateShownQuery, messageId, $completion);
  }

  @Override
  public Object setReviewed(final String messageId, final Continuation<? super Unit> $completion) {
    return updateByMessageId(updateReviewedQuery, messageId, $completion);
  }

  /**
   * Each statement has one placeholder, for the message id. An id that matches no row changes
   * nothing and still completes with Unit.
   */
  private Object updateByMessageId(final SharedSQLiteStatement query, final String messageId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = query.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, messageId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even on failure, so the shared statement is free
          // for the next call.
          query.release(_stmt);
        }
      }
    }, $completion);
  }
}
