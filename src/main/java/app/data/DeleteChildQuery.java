/*
 * Holds a shared DELETE that removes the ChildEntity row whose childUuid matches its one
 * parameter; a null or unknown UUID removes nothing.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteChildQuery extends SharedSQLiteStatement {
  public DeleteChildQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "\n"
            + "            DELETE FROM ChildEntity\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    return _query;
  }
}
