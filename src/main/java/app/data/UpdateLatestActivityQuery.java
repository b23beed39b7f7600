/*
 * Holds a shared UPDATE with two parameters: the new latestActivityTimestamp first and the
 * childUuid second. Callers must bind in that order.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLatestActivityQuery extends SharedSQLiteStatement {
  public UpdateLatestActivityQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "\n"
            + "            UPDATE ChildEntity\n"
            + "            SET latestActivityTimestamp = ?\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    return _query;
  }
}
