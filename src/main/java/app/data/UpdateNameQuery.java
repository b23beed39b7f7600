/*
 * Holds a shared UPDATE that sets one child's name; parameter 1 is the name and parameter 2 the
 * childUuid, the order updateName binds them in.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateNameQuery extends SharedSQLiteStatement {
  public UpdateNameQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "\n"
            + "            UPDATE ChildEntity\n"
            + "            SET name = ?\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    return _query;
  }
}
