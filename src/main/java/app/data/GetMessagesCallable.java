/*
 * Runs a bound message query once and maps every row to a MessageEntity, keeping the order the
 * query returns. Column positions are looked up by name first, then each row is read in a
 * moveToNext loop. The cursor and the query are both released in finally, so each instance handles
 * a single call.
 */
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

public final class GetMessagesCallable implements Callable {
    public final MessageDaoImpl dao;
    public final RoomSQLiteQuery query;

    public GetMessagesCallable(MessageDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            int _cursorIndexOfChildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "childUuid");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int _cursorIndexOfVerdicts = CursorUtil.getColumnIndexOrThrow(_cursor, "verdicts");
            int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackage");
            int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
            int _cursorIndexOfShown = CursorUtil.getColumnIndexOrThrow(_cursor, "shown");
            int _cursorIndexOfReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewed");
            // Sized from getCount so the list does not grow while filling. An empty result yields
            // an empty list, never null.
            List _result = new ArrayList(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one.
            while (_cursor.moveToNext()) {
                // The verdicts text goes through Verdict.fromType even when it is NULL. Any
                // non-zero integer in shown or reviewed becomes true, and timestamp is read with
                // no null check.
                MessageEntity messageEntity = new MessageEntity(_cursor.isNull(_cursorIndexOfMessageId) ? null : _cursor.getString(_cursorIndexOfMessageId), _cursor.isNull(_cursorIndexOfChildUuid) ? null : _cursor.getString(_cursorIndexOfChildUuid), _cursor.getLong(_cursorIndexOfTimestamp), Verdict.fromType(_cursor.isNull(_cursorIndexOfVerdicts) ? null : _cursor.getString(_cursorIndexOfVerdicts)), _cursor.isNull(_cursorIndexOfAppPackage) ? null : _cursor.getString(_cursorIndexOfAppPackage), _cursor.isNull(_cursorIndexOfConversation) ? null : _cursor.getString(_cursorIndexOfConversation), _cursor.getInt(_cursorIndexOfShown) != 0, _cursor.getInt(_cursorIndexOfReviewed) != 0);
                _result.add(messageEntity);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the query to Room's pool once the rows are mapped.
            this.query.release();
        }
    }
}
