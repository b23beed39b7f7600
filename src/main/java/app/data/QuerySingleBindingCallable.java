package app.data;

import android.database.Cursor;

import app.data.dto.ChildEntity;
import app.room.RoomSqlQuery;
import app.util.CursorColumnUtil;
import app.util.DbCursorUtil;

import java.util.concurrent.Callable;

public final class QuerySingleBindingCallable implements Callable {
    public final ChildDaoImpl dao;
    public final RoomSqlQuery query;

    public QuerySingleBindingCallable(ChildDaoImpl dao, RoomSqlQuery roomSqlQuery) {
        this.dao = dao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DbCursorUtil.query(this.dao.__db, this.query);
        try {
            int columnIndexOrThrow = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "childUuid");
            int columnIndexOrThrow2 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "parentId");
            int columnIndexOrThrow3 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "bindTimestamp");
            int columnIndexOrThrow4 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "name");
            int columnIndexOrThrow5 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "latestActivityTimestamp");
            int columnIndexOrThrow6 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "stats");
            ChildEntity childEntity = null;
            if (_cursor.moveToFirst()) {
                childEntity = new ChildEntity(_cursor.isNull(columnIndexOrThrow) ? null : _cursor.getString(columnIndexOrThrow), _cursor.getLong(columnIndexOrThrow2), _cursor.getLong(columnIndexOrThrow3), _cursor.isNull(columnIndexOrThrow4) ? null : _cursor.getString(columnIndexOrThrow4), _cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(_cursor.getLong(columnIndexOrThrow5)), _cursor.isNull(columnIndexOrThrow6) ? null : _cursor.getString(columnIndexOrThrow6));
            }
            return childEntity;
        } finally {
            _cursor.close();
        }
    }

    // the query is released only once this callable is collected
    @Override
    public final void finalize() {
        this.query.release();
    }
}
