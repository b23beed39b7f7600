/*
 * Holds a shared UPDATE that sets one child's stats; parameter 1 is the stats text and parameter 2
 * the childUuid, matching updateStats' binding order.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStatsQuery extends SharedSQLiteStatement {
  public UpdateStatsQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "\n"
            + "            UPDATE ChildEntity\n"
            + "            SET stats = ?\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    return _query;
  }
}
