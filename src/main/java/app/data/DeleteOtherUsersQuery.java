/*
 * Holds a shared DELETE that removes every UserEntity row except the one whose userId equals its
 * single parameter, so at most that row remains.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOtherUsersQuery extends SharedSQLiteStatement {
  public DeleteOtherUsersQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "\n"
            + "            DELETE FROM UserEntity\n"
            + "            WHERE userId != ?\n"
            + "        ";
    return _query;
  }
}
