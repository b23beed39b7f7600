/*
 * Maps the first row of a user query to a UserEntity, or to null when there is none, for an
 * observing Flow that runs it again on each change. Each run closes its cursor, and the bound
 * statement is kept until finalize.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

public final class ObserveFirstUserCallable implements Callable {
public final UserDaoImpl dao;
public final RoomSQLiteQuery statement;

public ObserveFirstUserCallable(UserDaoImpl dao, RoomSQLiteQuery statement) {
this.dao = dao;
this.statement = statement;
}

@Override
public final Object call() {
Cursor __cursor = DBUtil.query(dao.__db, statement, false, null);
try {
// Columns are found by name, so a missing one fails before any row is read.
int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(__cursor, "userId");
int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(__cursor, "username");
int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(__cursor, "password");
int _cursorIndexOfFamilyFeatureAvailable = CursorUtil.getColumnIndexOrThrow(__cursor, "familyFeatureAvailable");
int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(__cursor, "current");
// Only the first row is read; any further rows are ignored.
final app.data.dto.UserEntity _result;if (__cursor.moveToFirst()) {
  final long _tmpUserId;
  _tmpUserId = __cursor.getLong(_cursorIndexOfUserId);
  final String _tmpUsername;
  if (__cursor.isNull(_cursorIndexOfUsername)) {
    _tmpUsername = null;
  } else {
    _tmpUsername = __cursor.getString(_cursorIndexOfUsername);
  }
  final String _tmpPassword;
  if (__cursor.isNull(_cursorIndexOfPassword)) {
    _tmpPassword = null;
  } else {
    _tmpPassword = __cursor.getString(_cursorIndexOfPassword);
  }
  final boolean _tmpFamilyFeatureAvailable;
  final int _tmp;
  _tmp = __cursor.getInt(_cursorIndexOfFamilyFeatureAvailable);
  // Stored as an integer; any non-zero value, such as 1 or 2, is true.
  _tmpFamilyFeatureAvailable = _tmp != 0;
  final boolean _tmpCurrent;
  final int _tmp_1;
  _tmp_1 = __cursor.getInt(_cursorIndexOfCurrent);
  _tmpCurrent = _tmp_1 != 0;
  _result = new app.data.dto.UserEntity(_tmpUserId,_tmpUsername,_tmpPassword,_tmpFamilyFeatureAvailable,_tmpCurrent);
} else {
  _result = null;
}
return _result;
} finally {
__cursor.close();
}
}

@Override
public final void finalize() {
// Returns the statement to Room's query pool when the garbage collector finalizes this object,
// because call reuses the statement on every run.
statement.release();
}
}
