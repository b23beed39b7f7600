/*
 * Wraps the first row's first column, read as a nullable string, in IssuesData for an observing
 * Flow. Only the cursor is closed per run, so the bound query is ready for the next emission.
 */
package app.data;

import android.database.Cursor;

import app.api.IssuesApi;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ObserveIssuesStatsCallable implements Callable {
    public final ChildDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ObserveIssuesStatsCallable(ChildDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            IssuesApi.IssuesData issuesData = null;
            if (_cursor.moveToFirst()) {
                // An empty result emits null, while a row holding NULL emits IssuesData wrapping
                // null, so the two cases stay distinct.
                issuesData = new IssuesApi.IssuesData(_cursor.isNull(0) ? null : _cursor.getString(0));
            }
            return issuesData;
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
