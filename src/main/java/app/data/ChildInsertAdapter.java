/*
 * Builds the INSERT for new ChildEntity rows and copies an entity's fields into its six
 * placeholders; ChildUpsertCallable runs it first when upserting.
 */
package app.data;

import app.data.dto.ChildEntity;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class ChildInsertAdapter extends EntityInsertionAdapter {
  public ChildInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Placeholder order matches the column list, and bind fills indices 1 through 6 in that same
    // order.
    final String _query = "INSERT INTO `ChildEntity` (`childUuid`,`parentId`,`bindTimestamp`,`name`,`latestActivityTimestamp`,`stats`) VALUES (?,?,?,?,?,?)";
    return _query;
  }

  /**
   * The cast is unchecked, so passing anything but a ChildEntity throws ClassCastException;
   * nullable fields become SQL NULL while parentId and bindTimestamp are always bound as longs.
   */
  @Override
  public void bind(final SupportSQLiteStatement statement, final Object o) {
    final ChildEntity entity = (ChildEntity) o;
    if (entity.childUuid == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.childUuid);
    }
    statement.bindLong(2, entity.parentId);
    statement.bindLong(3, entity.bindTimestamp);
    if (entity.name == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.name);
    }
    // The null check binds NULL instead of unboxing a null Long, which would throw.
    if (entity.latestActivityTimestamp == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.latestActivityTimestamp);
    }
    if (entity.stats == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.stats);
    }
  }
}
