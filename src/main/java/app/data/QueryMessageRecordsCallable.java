package app.data;

import android.database.Cursor;

import app.model.Verdict;

import app.data.dto.MessageEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryMessageRecordsCallable implements Callable {
    public final MessageDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryMessageRecordsCallable(MessageDaoImpl dao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = dao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "childUuid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(_cursor, "verdicts");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackage");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(_cursor, "shown");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewed");
            List arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MessageEntity messageEntity = new MessageEntity(_cursor.isNull(columnIndexOrThrow) ? null : _cursor.getString(columnIndexOrThrow), _cursor.isNull(columnIndexOrThrow2) ? null : _cursor.getString(columnIndexOrThrow2), _cursor.getLong(columnIndexOrThrow3), Verdict.fromType(_cursor.isNull(columnIndexOrThrow4) ? null : _cursor.getString(columnIndexOrThrow4)), _cursor.isNull(columnIndexOrThrow5) ? null : _cursor.getString(columnIndexOrThrow5), _cursor.isNull(columnIndexOrThrow6) ? null : _cursor.getString(columnIndexOrThrow6), _cursor.getInt(columnIndexOrThrow7) != 0, _cursor.getInt(columnIndexOrThrow8) != 0);
                arrayList.add(messageEntity);
            }
            return arrayList;
        } finally {
            _cursor.close();
            this.query.release();
        }
    }
}
