package app.data;

import android.database.Cursor;

import app.data.dto.ChildEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class BindingQueryCallable implements Callable {
    public final ChildDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BindingQueryCallable(ChildDaoImpl dao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = dao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(_cursor, "childUuid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bindTimestamp");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(_cursor, "latestActivityTimestamp");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(_cursor, "stats");
            ChildEntity childEntity = null;
            if (_cursor.moveToFirst()) {
                childEntity = new ChildEntity(_cursor.isNull(columnIndexOrThrow) ? null : _cursor.getString(columnIndexOrThrow), _cursor.getLong(columnIndexOrThrow2), _cursor.getLong(columnIndexOrThrow3), _cursor.isNull(columnIndexOrThrow4) ? null : _cursor.getString(columnIndexOrThrow4), _cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(_cursor.getLong(columnIndexOrThrow5)), _cursor.isNull(columnIndexOrThrow6) ? null : _cursor.getString(columnIndexOrThrow6));
            }
            return childEntity;
        } finally {
            _cursor.close();
            this.query.release();
        }
    }
}
