/*
 * Maps the first row of a child query to a ChildEntity, or to null when no row matches, for an
 * observing Flow that may call it many times. Each call opens and closes its own cursor but leaves
 * the bound query in place, so the next emission can run it again without rebinding.
 */
package app.data;

import android.database.Cursor;

import app.data.dto.ChildEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ObserveChildCallable implements Callable {
    public final ChildDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ObserveChildCallable(ChildDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Columns are located by name, so a missing column fails here before any row is read.
            int _cursorIndexOfChildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "childUuid");
            int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            int _cursorIndexOfBindTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "bindTimestamp");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLatestActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestActivityTimestamp");
            int _cursorIndexOfStats = CursorUtil.getColumnIndexOrThrow(_cursor, "stats");
            ChildEntity childEntity = null;
            // An empty cursor leaves childEntity null, and that null is what the Flow emits.
            if (_cursor.moveToFirst()) {
                // parentId and bindTimestamp are read with no null check. latestActivityTimestamp
                // is boxed so a NULL value stays null.
                childEntity = new ChildEntity(_cursor.isNull(_cursorIndexOfChildUuid) ? null : _cursor.getString(_cursorIndexOfChildUuid), _cursor.getLong(_cursorIndexOfParentId), _cursor.getLong(_cursorIndexOfBindTimestamp), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfLatestActivityTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLatestActivityTimestamp)), _cursor.isNull(_cursorIndexOfStats) ? null : _cursor.getString(_cursorIndexOfStats));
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
