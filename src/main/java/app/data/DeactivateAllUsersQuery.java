/*
 * Holds a shared UPDATE with no parameters that sets current to 0 on every UserEntity row, reused
 * through acquire and release.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeactivateAllUsersQuery extends SharedSQLiteStatement {
  public DeactivateAllUsersQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "\n"
            + "            UPDATE UserEntity\n"
            + "            SET current = 0\n"
            + "        ";
    return _query;
  }
}
