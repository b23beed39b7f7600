package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.dto.UserEntity;

import java.util.concurrent.Callable;

public final class UserDaoImpl extends UserDao {
  public final e2.r_2 database;

  public final androidx.appcompat.widget.m_2 upsertAdapter;

  public final DeactivateAllUsersQuery deactivateAllQuery;

  public final DeleteOtherUsersQuery deleteOtherQuery;

  public UserDaoImpl(e2.r_2 __db) {
    this.database = __db;
    this.upsertAdapter = new androidx.appcompat.widget.m_2(new app.data.UserInsertAdapter(__db), new app.data.UserUpdateAdapter(__db));
    this.deactivateAllQuery = new DeactivateAllUsersQuery(__db);
    this.deleteOtherQuery = new DeleteOtherUsersQuery(__db);
  }

  @Override
  public Object upsertUser(final UserEntity user, final UserDao.DaoContinuation $completion) {
    return b7.g_2.l(database, new UserUpsertCallable(this, user), $completion);
  }

  @Override
  public Object replaceUser(final UserEntity user, final ReplaceUserContinuation $completion) {
    return e2.t_2.a(database, new UserTransactionLambda(this, user), $completion);
  }

  @Override
  public Object deactivateAllUsers(final u7.d_2<? super r7.t_2> $completion) {
    return b7.g_2.l(database, new Callable<r7.t_2>() {
      @Override
      public r7.t_2 call() throws Exception {
        final i2.f_2 _stmt = deactivateAllQuery.a();
        database.c();
        try {
          _stmt.A();
          database.n();
          return r7.t_2.a;
        } finally {
          database.k();
          deactivateAllQuery.d(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUsersExcept(final long userId, final UserDao.DaoContinuation $completion) {
    return b7.g_2.l(database, new DeleteUsersExceptCallable(this, userId), $completion);
  }

  @Override
  public o8.u_2 observeFirstUser() {
    final String _sql = "\n"
            + "            SELECT * FROM UserEntity\n"
            + "            LIMIT 1\n"
            + "        ";
    final e2.v_2 _statement = e2.v_2.g(_sql, 0);
    return b7.g_2.j(database, new String[]{"UserEntity"}, new UserQueryCallable(this, _statement));
  }

  @Override
  public Object getFirstUser(final u7.d_2<? super UserEntity> $completion) {
    final String _sql = "\n"
            + "            SELECT * FROM UserEntity\n"
            + "            LIMIT 1\n"
            + "        ";
    final e2.v_2 _statement = e2.v_2.g(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b7.g_2.k(database, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = b7.g_2.r(database, _statement);
        try {
          final int _cursorIndexOfUserId = n4.a_2.w(_cursor, "userId");
          final int _cursorIndexOfUsername = n4.a_2.w(_cursor, "username");
          final int _cursorIndexOfPassword = n4.a_2.w(_cursor, "password");
          final int _cursorIndexOfFamilyFeatureAvailable = n4.a_2.w(_cursor, "familyFeatureAvailable");
          final int _cursorIndexOfCurrent = n4.a_2.w(_cursor, "current");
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
          _cursor.close();
          _statement.h();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrentUser(final GetCurrentUserContinuation $completion) {
    final String _sql = "\n"
            + "            SELECT * FROM UserEntity\n"
            + "            WHERE current = 1\n"
            + "            LIMIT 1\n"
            + "        ";
    final e2.v_2 _statement = e2.v_2.g(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b7.g_2.k(database, _cancellationSignal, new QueryUserCallable(this, _statement), $completion);
  }

  @Override
  public UserEntity getFirstUserBlocking() {
    final String _sql = "\n"
            + "            SELECT * FROM UserEntity\n"
            + "            LIMIT 1\n"
            + "        ";
    final e2.v_2 _statement = e2.v_2.g(_sql, 0);
    database.b();
    final Cursor _cursor = b7.g_2.r(database, _statement);
    try {
      final int _cursorIndexOfUserId = n4.a_2.w(_cursor, "userId");
      final int _cursorIndexOfUsername = n4.a_2.w(_cursor, "username");
      final int _cursorIndexOfPassword = n4.a_2.w(_cursor, "password");
      final int _cursorIndexOfFamilyFeatureAvailable = n4.a_2.w(_cursor, "familyFeatureAvailable");
      final int _cursorIndexOfCurrent = n4.a_2.w(_cursor, "current");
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
      _cursor.close();
      _statement.h();
    }
  }
}
