package app.data;

import android.database.Cursor;

import app.data.dto.ChildEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryAllBindingsCallable implements Callable {
    public final ChildDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryAllBindingsCallable(ChildDaoImpl dao, RoomSQLiteQuery roomSqlQuery) {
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
            List arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                arrayList.add(new ChildEntity(_cursor.isNull(columnIndexOrThrow) ? null : _cursor.getString(columnIndexOrThrow), _cursor.getLong(columnIndexOrThrow2), _cursor.getLong(columnIndexOrThrow3), _cursor.isNull(columnIndexOrThrow4) ? null : _cursor.getString(columnIndexOrThrow4), _cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(_cursor.getLong(columnIndexOrThrow5)), _cursor.isNull(columnIndexOrThrow6) ? null : _cursor.getString(columnIndexOrThrow6)));
            }
            return arrayList;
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
