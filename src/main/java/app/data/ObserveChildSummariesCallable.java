/*
 * Maps every row of a summary query into DeviceData for an observing Flow, closing the cursor
 * after each run while keeping the query for the next. Columns are read by position, 0 to 4, so
 * the SELECT must list them in the constructor's argument order.
 */
package app.data;

import android.database.Cursor;

import app.api.DevicesApi;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ObserveChildSummariesCallable implements Callable {
    public final ChildDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ObserveChildSummariesCallable(ChildDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            List _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column 2 is boxed so a NULL value stays null. Column 4 is read with getInt and
                // no null check.
                _result.add(new DevicesApi.DevicesData.DeviceData(_cursor.isNull(0) ? null : _cursor.getString(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : Long.valueOf(_cursor.getLong(2)), _cursor.isNull(3) ? null : _cursor.getString(3), _cursor.getInt(4)));
            }
            // No rows give an empty list rather than null.
            return _result;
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
