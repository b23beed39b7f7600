/*
 * Provides Room-backed reads and writes of ChildEntity rows. Writes run through
 * CoroutinesRoom.execute with the transaction flag set. One-shot reads run as cancellable
 * suspending queries, and observe methods return Flows that re-run their query whenever a listed
 * table changes. Each fixed-SQL update or delete uses its own shared statement object, which is
 * acquired, bound, executed inside a transaction and released in a finally block. Upserts and
 * replacements go to separate callable and lambda classes that reach back into this object's __db
 * and upsertAdapter fields. The summary queries join MessageEntity to count unread messages per
 * child.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.dto.ChildEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.core.util.Pair;

public final class ChildDaoImpl extends ChildDao {
  /**
   * Single database handle shared by every query here and by the helper callables, which read it
   * through this field.
   */
  public final RoomDatabase __db;

  /**
   * The first adapter inserts a full row and the second updates the row with the same childUuid;
   * ChildUpsertCallable tries the insert and falls back to the update.
   */
  public final Pair<ChildInsertAdapter, ChildUpdateAdapter> upsertAdapter;

  /**
   * Each holder wraps one fixed UPDATE or DELETE from its own class; acquire hands out a reusable
   * compiled statement that must be released after use.
   */
  public final UpdateLatestActivityQuery updateLatestActivityQuery;

  public final UpdateStatsQuery updateStatsQuery;

  public final UpdateNameQuery updateNameQuery;

  public final DeleteChildQuery deleteQuery;

  public ChildDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.upsertAdapter = new Pair<>(new app.data.ChildInsertAdapter(__db), new app.data.ChildUpdateAdapter(__db));
    this.updateLatestActivityQuery = new UpdateLatestActivityQuery(__db);
    this.updateStatsQuery = new UpdateStatsQuery(__db);
    this.updateNameQuery = new UpdateNameQuery(__db);
    this.deleteQuery = new DeleteChildQuery(__db);
  }

  /**
   * The whole insert-or-update in ChildUpsertCallable runs as one task; true selects Room's
   * transaction executor.
   */
  @Override
  public Object upsertChild(final ChildEntity child,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new ChildUpsertCallable(this, child), $completion);
  }

  /**
   * withTransaction suspends until a transaction is open, then invokes ChildTransactionLambda,
   * which calls the static ChildDao.replaceChild, so everything that body does commits or rolls
   * back together.
   */
  @Override
  public Object replaceChild(final ChildEntity child,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new ChildTransactionLambda(this, child), $completion);
  }

  /**
   * Delegates to UpdateLatestActivityCallable, whose constructor takes the timestamp before the
   * UUID, the reverse of this method's parameter order.
   */
  @Override
  public Object updateLatestActivity(final String childUuid, final long latestActivityTimestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new UpdateLatestActivityCallable(this, latestActivityTimestamp, childUuid), $completion);
  }

  @Override
  public Object updateStats(final String childUuid, final String stats,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Indices follow the placeholder order of UpdateStatsQuery: 1 is the new stats value and 2
        // is the childUuid in the WHERE clause.
        final SupportSQLiteStatement _stmt = updateStatsQuery.acquire();
        int _argIndex = 1;
        // A null stats is bound as NULL, which clears the column rather than skipping the update.
        if (stats == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, stats);
        }
        _argIndex = 2;
        // A null childUuid binds NULL, and childUuid = NULL is never true in SQL, so no row
        // changes.
        if (childUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, childUuid);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so an update that matches nothing still completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction rolls back unless setTransactionSuccessful ran, and release unlocks the
          // shared statement for the next caller even if the update threw.
          __db.endTransaction();
          updateStatsQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Follows the same acquire, bind, transaction and release steps as updateStats, binding the new
   * name at 1 and childUuid at 2.
   */
  @Override
  public Object updateName(final String childUuid, final String name,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateNameQuery.acquire();
        int _argIndex = 1;
        // A null name stores NULL in the column.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (childUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, childUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          updateNameQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes by key with the UUID at index 1; an unknown or null UUID deletes nothing and still
   * succeeds.
   */
  @Override
  public Object deleteChild(final String childUuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteQuery.acquire();
        int _argIndex = 1;
        if (childUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, childUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          deleteQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The statement is acquired and bound on the calling thread, then run as a read (false) in
   * GetChildCallable; the CancellationSignal ties the query to the coroutine's cancellation.
   */
  @Override
  public Object getChild(final String childUuid, final Continuation<? super ChildEntity> $completion) {
    final String _sql = "\n"
            + "            SELECT * FROM ChildEntity\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childUuid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetChildCallable(this, _statement), $completion);
  }

  /**
   * Returns every child of one parent, earliest bindTimestamp first, as a list that is empty
   * rather than null when none match.
   */
  @Override
  public Object getChildrenByParent(final long parentId,
      final Continuation<? super List<ChildEntity>> $completion) {
    final String _sql = "\n"
            + "            SELECT * FROM ChildEntity\n"
            + "            WHERE parentId = ?\n"
            + "            ORDER BY bindTimestamp\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChildEntity>>() {
      @Override
      public List<ChildEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfChildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "childUuid");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfBindTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "bindTimestamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatestActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestActivityTimestamp");
          final int _cursorIndexOfStats = CursorUtil.getColumnIndexOrThrow(_cursor, "stats");
          // Presized to the cursor's row count.
          final List<ChildEntity> _result = new ArrayList<ChildEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpChildUuid;
            if (_cursor.isNull(_cursorIndexOfChildUuid)) {
              _tmpChildUuid = null;
            } else {
              _tmpChildUuid = _cursor.getString(_cursorIndexOfChildUuid);
            }
            final long _tmpParentId;
            // parentId and bindTimestamp are primitive longs read without a null check, unlike the
            // nullable text columns and the activity timestamp.
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final long _tmpBindTimestamp;
            _tmpBindTimestamp = _cursor.getLong(_cursorIndexOfBindTimestamp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The boxed Long keeps a NULL latestActivityTimestamp distinct from 0.
            final Long _tmpLatestActivityTimestamp;
            if (_cursor.isNull(_cursorIndexOfLatestActivityTimestamp)) {
              _tmpLatestActivityTimestamp = null;
            } else {
              _tmpLatestActivityTimestamp = _cursor.getLong(_cursorIndexOfLatestActivityTimestamp);
            }
            final String _tmpStats;
            if (_cursor.isNull(_cursorIndexOfStats)) {
              _tmpStats = null;
            } else {
              _tmpStats = _cursor.getString(_cursorIndexOfStats);
            }
            _result.add(new ChildEntity(_tmpChildUuid,_tmpParentId,_tmpBindTimestamp,_tmpName,_tmpLatestActivityTimestamp,_tmpStats));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query sit in finally, so both happen even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * createFlow re-runs ObserveChildCallable whenever ChildEntity is invalidated, reusing the
   * statement bound here for every emission.
   */
  @Override
  public Flow observeChild(final String childUuid) {
    final String _sql = "\n"
            + "            SELECT * FROM ChildEntity\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, childUuid);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ChildEntity"}, new ObserveChildCallable(this, _statement));
  }

  /**
   * Flow form of getChildrenByParent, with the same SQL and ordering, re-queried on every
   * ChildEntity change.
   */
  @Override
  public Flow observeChildrenByParent(final long parentId) {
    final String _sql = "\n"
            + "            SELECT * FROM ChildEntity\n"
            + "            WHERE parentId = ?\n"
            + "            ORDER BY bindTimestamp\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ChildEntity"}, new ObserveChildrenByParentCallable(this, _statement));
  }

  @Override
  public Flow observeChildSummaries(final long parentId) {
    // The LEFT JOIN keeps children with no messages: their single joined row has m.shown NULL, the
    // CASE yields 0, and the count is 0. A child whose messages have shown values 0, 1 and 0 gets
    // unreadMessagesCount 2.
    final String _sql = "\n"
            + "            SELECT\n"
            + "                c.childUuid AS childUuid,\n"
            + "                c.name AS name,\n"
            + "                c.latestActivityTimestamp AS latestActivityTimestamp,\n"
            + "                c.stats AS stats,\n"
            + "                SUM(CASE m.shown WHEN 0 THEN 1 ELSE 0 END) AS unreadMessagesCount\n"
            + "            FROM ChildEntity AS c\n"
            + "            LEFT JOIN MessageEntity AS m ON m.childUuid = c.childUuid\n"
            + "            WHERE c.parentId = ?\n"
            + "            GROUP BY c.childUuid\n"
            + "            ORDER BY c.bindTimestamp\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // Both tables are watched, so the flow re-emits when messages change and not only when
    // children do.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ChildEntity","MessageEntity"}, new ObserveChildSummariesCallable(this, _statement));
  }

  /**
   * Reads only the stats column; observeIssuesStats runs the same SQL and differs in its row
   * callable and in binding NULL for a null UUID.
   */
  @Override
  public Flow observeGapsStats(final String childUuid) {
    final String _sql = "\n"
            + "            SELECT stats FROM ChildEntity\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, childUuid);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ChildEntity"}, new ObserveGapsStatsCallable(this, _statement));
  }

  @Override
  public Flow observeIssuesStats(final String childUuid) {
    final String _sql = "\n"
            + "            SELECT stats FROM ChildEntity\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childUuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ChildEntity"}, new ObserveIssuesStatsCallable(this, _statement));
  }

  /**
   * Single-child counterpart of observeChildSummaries that aliases the name as childName; when no
   * child matches, GROUP BY produces no row at all.
   */
  @Override
  public Flow observeChildSummary(final String childUuid) {
    final String _sql = "\n"
            + "            SELECT\n"
            + "                c.name AS childName,\n"
            + "                c.stats AS stats,\n"
            + "                SUM(CASE m.shown WHEN 0 THEN 1 ELSE 0 END) AS unreadMessagesCount\n"
            + "            FROM ChildEntity AS c\n"
            + "            LEFT JOIN MessageEntity AS m ON m.childUuid = c.childUuid\n"
            + "            WHERE c.childUuid = ?\n"
            + "            GROUP BY c.childUuid\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childUuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ChildEntity","MessageEntity"}, new ObserveChildSummaryCallable(this, _statement));
  }
}
