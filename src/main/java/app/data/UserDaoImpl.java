/*
 * Provides Room-backed access to UserEntity rows, each holding a username, a password, a feature
 * flag and a current flag stored as 0 or 1. Writes go through CoroutinesRoom.execute on the
 * transaction executor, either through helper callables given this object or through shared
 * statements acquired and released inline. Reads either suspend once, are observed as a Flow that
 * re-runs on UserEntity changes, or block on the caller's thread. getCurrentUser returns a single
 * row with current set, so when several rows are flagged only one of them comes back.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.dto.UserEntity;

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

public final class UserDaoImpl extends UserDao {
  public final RoomDatabase __db;

  /**
   * The first adapter inserts a full row and the second updates the row that has the same userId.
   */
  public final Pair<UserInsertAdapter, UserUpdateAdapter> upsertAdapter;

  /**
   * Shared statements: one clears current on every row, the other deletes every user except one
   * id.
   */
  public final DeactivateAllUsersQuery deactivateAllQuery;

  public final DeleteOtherUsersQuery deleteOtherQuery;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.upsertAdapter = new Pair<>(new app.data.UserInsertAdapter(__db), new app.data.UserUpdateAdapter(__db));
    this.deactivateAllQuery = new DeactivateAllUsersQuery(__db);
    this.deleteOtherQuery = new DeleteOtherUsersQuery(__db);
  }

  /**
   * The insert-or-update logic lives in UserUpsertCallable and runs as one task on the transaction
   * executor.
   */
  @Override
  public Object upsertUser(final UserEntity user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new UserUpsertCallable(this, user), $completion);
  }

  /**
   * Runs the static UserDao.replaceUser inside one suspending transaction through
   * UserTransactionLambda, so its steps commit or roll back together.
   */
  @Override
  public Object replaceUser(final UserEntity user, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new UserTransactionLambda(this, user), $completion);
  }

  /**
   * There are no parameters to bind; the statement runs as is and sets current to 0 on every row.
   */
  @Override
  public Object deactivateAllUsers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deactivateAllQuery.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction rolls back if the update threw, and release unlocks the shared
          // statement for reuse.
          __db.endTransaction();
          deactivateAllQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Runs DeleteUsersExceptCallable on the transaction executor with the id to keep.
   */
  @Override
  public Object deleteUsersExcept(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteUsersExceptCallable(this, userId), $completion);
  }

  /**
   * LIMIT 1 has no ORDER BY, so when several rows exist SQLite decides which one comes back; the
   * flow re-queries on every UserEntity change.
   */
  @Override
  public Flow<UserEntity> observeFirstUser() {
    final String _sql = "\n"
            + "            SELECT * FROM UserEntity\n"
            + "            LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UserEntity"}, new ObserveFirstUserCallable(this, _statement));
  }

  /**
   * Suspending one-shot read of the same query as observeFirstUser, resolving to null when the
   * table is empty.
   */
  @Override
  public Object getFirstUser(final Continuation<? super UserEntity> $completion) {
    final String _sql = "\n"
            + "            SELECT * FROM UserEntity\n"
            + "            LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfFamilyFeatureAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "familyFeatureAvailable");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final UserEntity _result;
          // moveToFirst returns false on an empty result, which selects the null branch below.
          if (_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final boolean _tmpFamilyFeatureAvailable;
            final int _tmp;
            // Booleans are stored as integers: any nonzero value reads as true and 0 as false.
            _tmp = _cursor.getInt(_cursorIndexOfFamilyFeatureAvailable);
            _tmpFamilyFeatureAvailable = _tmp != 0;
            final boolean _tmpCurrent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpCurrent = _tmp_1 != 0;
            _result = new UserEntity(_tmpUserId,_tmpUsername,_tmpPassword,_tmpFamilyFeatureAvailable,_tmpCurrent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Only rows whose current equals 1 qualify, and the adapters write true as 1, so a flagged row
   * written through them matches; GetCurrentUserCallable does the mapping.
   */
  @Override
  public Object getCurrentUser(final Continuation<? super UserEntity> $completion) {
    final String _sql = "\n"
            + "            SELECT * FROM UserEntity\n"
            + "            WHERE current = 1\n"
            + "            LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetCurrentUserCallable(this, _statement), $completion);
  }

  /**
   * Uses the same query and row mapping as getFirstUser but runs synchronously on the calling
   * thread, with no coroutine.
   */
  @Override
  public UserEntity getFirstUserBlocking() {
    final String _sql = "\n"
            + "            SELECT * FROM UserEntity\n"
            + "            LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query from inside a suspending transaction block.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFamilyFeatureAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "familyFeatureAvailable");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final UserEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final boolean _tmpFamilyFeatureAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFamilyFeatureAvailable);
        _tmpFamilyFeatureAvailable = _tmp != 0;
        final boolean _tmpCurrent;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCurrent);
        _tmpCurrent = _tmp_1 != 0;
        _result = new UserEntity(_tmpUserId,_tmpUsername,_tmpPassword,_tmpFamilyFeatureAvailable,_tmpCurrent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
