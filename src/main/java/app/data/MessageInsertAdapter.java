/*
 * Binds a MessageEntity to the eight placeholders of an INSERT OR IGNORE statement. An entity
 * whose key clashes with a stored row is skipped, so the stored row, flags included, stays as it
 * is.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dto.MessageEntity;
import app.model.Verdict;

public final class MessageInsertAdapter extends EntityInsertionAdapter {
  public MessageInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "INSERT OR IGNORE INTO `MessageEntity` (`messageId`,`childUuid`,`timestamp`,`verdicts`,`appPackage`,`conversation`,`shown`,`reviewed`) VALUES (?,?,?,?,?,?,?,?)";
    return _query;
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Object o) {
    final MessageEntity entity = (MessageEntity) o;
    // messageId and childUuid have no null branch, unlike appPackage and conversation, so they
    // must be non-null.
    statement.bindString(1, entity.messageId);
    statement.bindString(2, entity.childUuid);
    statement.bindLong(3, entity.timestamp);
    // Verdicts are stored as the text from Verdict.toType, which reads back through
    // Verdict.fromType.
    statement.bindString(4, Verdict.toType(entity.verdicts));
    if (entity.appPackage == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.appPackage);
    }
    if (entity.conversation == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.conversation);
    }
    // Booleans are stored as 1 or 0.
    statement.bindLong(7, entity.shown ? 1 : 0);
    statement.bindLong(8, entity.reviewed ? 1 : 0);
  }
}
