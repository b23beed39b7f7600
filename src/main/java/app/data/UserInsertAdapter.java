/*
 * Builds the INSERT for new UserEntity rows and binds an entity's five fields into it, turning the
 * two booleans into 1 or 0.
 */
package app.data;

import app.data.dto.UserEntity;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class UserInsertAdapter extends EntityInsertionAdapter {
  public UserInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "INSERT INTO `UserEntity` (`userId`,`username`,`password`,`familyFeatureAvailable`,`current`) VALUES (?,?,?,?,?)";
    return _query;
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Object o) {
    final UserEntity entity = (UserEntity) o;
    // userId is a primitive long, so it is always bound and never NULL here.
    statement.bindLong(1, entity.userId);
    if (entity.username == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.username);
    }
    if (entity.password == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.password);
    }
    final int _tmp;
    // true is stored as 1 and false as 0, which is what the current = 1 filter in getCurrentUser
    // relies on.
    _tmp = entity.familyFeatureAvailable ? 1 : 0;
    statement.bindLong(4, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.current ? 1 : 0;
    statement.bindLong(5, _tmp_1);
  }
}
