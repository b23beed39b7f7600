/*
 * Runs a bound user query once and maps its first row to a UserEntity, or returns null if the
 * query yields no row. Columns are located by name, and both the cursor and the query are freed in
 * finally, so each instance serves exactly one call.
 */
package app.data;

import android.database.Cursor;

import app.data.dto.UserEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class GetCurrentUserCallable implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery query;

    public GetCurrentUserCallable(UserDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            int _cursorIndexOfFamilyFeatureAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "familyFeatureAvailable");
            int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
            UserEntity userEntity = null;
            if (_cursor.moveToFirst()) {
                // familyFeatureAvailable and current are stored as integers. Any non-zero value
                // maps to true, so 1 gives true and 0 gives false.
                userEntity = new UserEntity(_cursor.getLong(_cursorIndexOfUserId), _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername), _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword), _cursor.getInt(_cursorIndexOfFamilyFeatureAvailable) != 0, _cursor.getInt(_cursorIndexOfCurrent) != 0);
            }
            return userEntity;
        } finally {
            _cursor.close();
            // Returns the query to Room's pool; it must not be touched after call returns.
            this.query.release();
        }
    }
}
