package app.data;

import android.database.Cursor;

import androidx.fragment.app.s0_2;

import app.data.dto.MessageEntity;
import app.room.RoomSqlQuery;
import app.util.CursorColumnUtil;
import app.util.DbCursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryMessageRecordsCallable implements Callable {
    public final MessageDaoImpl dao;
    public final RoomSqlQuery query;

    public QueryMessageRecordsCallable(MessageDaoImpl dao, RoomSqlQuery roomSqlQuery) {
        this.dao = dao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DbCursorUtil.query(this.dao.__db, this.query);
        try {
            int columnIndexOrThrow = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "messageId");
            int columnIndexOrThrow2 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "childUuid");
            int columnIndexOrThrow3 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int columnIndexOrThrow4 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "verdicts");
            int columnIndexOrThrow5 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "appPackage");
            int columnIndexOrThrow6 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "conversation");
            int columnIndexOrThrow7 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "shown");
            int columnIndexOrThrow8 = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "reviewed");
            List arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MessageEntity messageEntity = new MessageEntity(_cursor.isNull(columnIndexOrThrow) ? null : _cursor.getString(columnIndexOrThrow), _cursor.isNull(columnIndexOrThrow2) ? null : _cursor.getString(columnIndexOrThrow2), _cursor.getLong(columnIndexOrThrow3), s0_2.n(_cursor.isNull(columnIndexOrThrow4) ? null : _cursor.getString(columnIndexOrThrow4)), _cursor.isNull(columnIndexOrThrow5) ? null : _cursor.getString(columnIndexOrThrow5), _cursor.isNull(columnIndexOrThrow6) ? null : _cursor.getString(columnIndexOrThrow6), _cursor.getInt(columnIndexOrThrow7) != 0, _cursor.getInt(columnIndexOrThrow8) != 0);
                arrayList.add(messageEntity);
            }
            return arrayList;
        } finally {
            _cursor.close();
            this.query.release();
        }
    }
}
