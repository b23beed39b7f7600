package app.data;

import android.database.Cursor;

import app.data.dto.UserEntity;
import app.room.RoomSqlQuery;
import app.util.CursorColumnUtil;
import app.util.DbCursorUtil;

import java.util.concurrent.Callable;

public final class QueryUserCallable implements Callable {
    public final UserDaoImpl dao;
    public final RoomSqlQuery query;

    public QueryUserCallable(UserDaoImpl dao, RoomSqlQuery roomSqlQuery) {
        this.dao = dao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DbCursorUtil.query(this.dao.__db, this.query);
        try {
            int columnIndexOrThrow = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "userId");
            int columnIndexOrThrow2 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "username");
            int columnIndexOrThrow3 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "password");
            int columnIndexOrThrow4 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "familyFeatureAvailable");
            int columnIndexOrThrow5 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "current");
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
