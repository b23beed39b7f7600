/*
 * Supplies the SQL for a reusable shared statement that deletes the MessageEntity row with a given
 * messageId. MessageDaoImpl acquires it, binds the id to its one placeholder, runs it and releases
 * it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMessageQuery extends SharedSQLiteStatement {
  public DeleteMessageQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "\n"
            + "            DELETE FROM MessageEntity\n"
            + "            WHERE messageId = ?\n"
            + "        ";
    return _query;
  }
}
