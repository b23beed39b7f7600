/*
 * Maps the first row of a per-child summary query to ChildData, or to null when nothing matches,
 * for an observing Flow. The Flow runs it again on each change and keeps the query between runs.
 */
package app.data;

import android.database.Cursor;

import app.api.DashboardApi;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ObserveChildSummaryCallable implements Callable {
    public final ChildDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ObserveChildSummaryCallable(ChildDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            DashboardApi.DashboardData.ChildData childData = null;
            if (_cursor.moveToFirst()) {
                // Argument order differs from column order: column 2 comes first as an int, then
                // columns 0 and 1 as nullable strings.
                childData = new DashboardApi.DashboardData.ChildData(_cursor.getInt(2), _cursor.isNull(0) ? null : _cursor.getString(0), _cursor.isNull(1) ? null : _cursor.getString(1));
            }
            return childData;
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
