/*
 * Supplies the SQL for a shared statement that sets reviewed to 1 for the message whose messageId
 * is bound to the single placeholder. A message already reviewed stays at 1.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateReviewedQuery extends SharedSQLiteStatement {
  public UpdateReviewedQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "\n"
            + "            UPDATE MessageEntity\n"
            + "            SET reviewed = 1\n"
            + "            WHERE messageId = ?\n"
            + "        ";
    return _query;
  }
}
