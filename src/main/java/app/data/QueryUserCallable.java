package app.data;

import android.database.Cursor;

import app.data.dto.UserEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class QueryUserCallable implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryUserCallable(UserDaoImpl dao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = dao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(_cursor, "familyFeatureAvailable");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
            UserEntity userEntity = null;
            if (_cursor.moveToFirst()) {
                userEntity = new UserEntity(_cursor.getLong(columnIndexOrThrow), _cursor.isNull(columnIndexOrThrow2) ? null : _cursor.getString(columnIndexOrThrow2), _cursor.isNull(columnIndexOrThrow3) ? null : _cursor.getString(columnIndexOrThrow3), _cursor.getInt(columnIndexOrThrow4) != 0, _cursor.getInt(columnIndexOrThrow5) != 0);
            }
            return userEntity;
        } finally {
            _cursor.close();
            this.query.release();
        }
    }
}
