package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.dto.ChildEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChildDaoImpl extends ChildDao {
  public final e2.r_2 database;

  public final androidx.appcompat.widget.m_2 upsertAdapter;

  public final UpdateLatestActivityQuery updateLatestActivityQuery;

  public final UpdateStatsQuery updateStatsQuery;

  public final UpdateNameQuery updateNameQuery;

  public final DeleteChildQuery deleteQuery;

  public ChildDaoImpl(e2.r_2 __db) {
    this.database = __db;
    this.upsertAdapter = new androidx.appcompat.widget.m_2(new app.data.ChildInsertAdapter(__db), new app.data.ChildUpdateAdapter(__db));
    this.updateLatestActivityQuery = new UpdateLatestActivityQuery(__db);
    this.updateStatsQuery = new UpdateStatsQuery(__db);
    this.updateNameQuery = new UpdateNameQuery(__db);
    this.deleteQuery = new DeleteChildQuery(__db);
  }

  @Override
  public Object upsertChild(final ChildEntity child,
      final ChildDao.DaoContinuation $completion) {
    return b7.g_2.l(database, new ChildUpsertCallable(this, child), $completion);
  }

  @Override
  public Object replaceChild(final ChildEntity child,
      final ReplaceChildContinuation $completion) {
    return e2.t_2.a(database, new ChildTransactionLambda(this, child), $completion);
  }

  @Override
  public Object updateLatestActivity(final String childUuid, final long latestActivityTimestamp,
      final UpdateLatestActivityContinuation $completion) {
    return b7.g_2.l(database, new UpdateLatestActivityCallable(this, latestActivityTimestamp, childUuid), $completion);
  }

  @Override
  public Object updateStats(final String childUuid, final String stats,
      final u7.d_2<? super r7.t_2> $completion) {
    return b7.g_2.l(database, new Callable<r7.t_2>() {
      @Override
      public r7.t_2 call() throws Exception {
        final i2.f_2 _stmt = updateStatsQuery.a();
        int _argIndex = 1;
        if (stats == null) {
          _stmt.D(_argIndex);
        } else {
          _stmt.g0(stats, _argIndex);
        }
        _argIndex = 2;
        if (childUuid == null) {
          _stmt.D(_argIndex);
        } else {
          _stmt.g0(childUuid, _argIndex);
        }
        database.c();
        try {
          _stmt.A();
          database.n();
          return r7.t_2.a;
        } finally {
          database.k();
          updateStatsQuery.d(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateName(final String childUuid, final String name,
      final u7.d_2<? super r7.t_2> $completion) {
    return b7.g_2.l(database, new Callable<r7.t_2>() {
      @Override
      public r7.t_2 call() throws Exception {
        final i2.f_2 _stmt = updateNameQuery.a();
        int _argIndex = 1;
        if (name == null) {
          _stmt.D(_argIndex);
        } else {
          _stmt.g0(name, _argIndex);
        }
        _argIndex = 2;
        if (childUuid == null) {
          _stmt.D(_argIndex);
        } else {
          _stmt.g0(childUuid, _argIndex);
        }
        database.c();
        try {
          _stmt.A();
          database.n();
          return r7.t_2.a;
        } finally {
          database.k();
          updateNameQuery.d(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChild(final String childUuid, final u7.d_2<? super r7.t_2> $completion) {
    return b7.g_2.l(database, new Callable<r7.t_2>() {
      @Override
      public r7.t_2 call() throws Exception {
        final i2.f_2 _stmt = deleteQuery.a();
        int _argIndex = 1;
        if (childUuid == null) {
          _stmt.D(_argIndex);
        } else {
          _stmt.g0(childUuid, _argIndex);
        }
        database.c();
        try {
          _stmt.A();
          database.n();
          return r7.t_2.a;
        } finally {
          database.k();
          deleteQuery.d(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getChild(final String childUuid, final ChildDao.DaoContinuation $completion) {
    final String _sql = "\n"
            + "            SELECT * FROM ChildEntity\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    final e2.v_2 _statement = e2.v_2.g(_sql, 1);
    int _argIndex = 1;
    if (childUuid == null) {
      _statement.D(_argIndex);
    } else {
      _statement.g0(childUuid, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b7.g_2.k(database, _cancellationSignal, new BindingQueryCallable(this, _statement), $completion);
  }

  @Override
  public Object getChildrenByParent(final long parentId,
      final u7.d_2<? super List<ChildEntity>> $completion) {
    final String _sql = "\n"
            + "            SELECT * FROM ChildEntity\n"
            + "            WHERE parentId = ?\n"
            + "            ORDER BY bindTimestamp\n"
            + "        ";
    final e2.v_2 _statement = e2.v_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.W(_argIndex, parentId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b7.g_2.k(database, _cancellationSignal, new Callable<List<ChildEntity>>() {
      @Override
      public List<ChildEntity> call() throws Exception {
        final Cursor _cursor = b7.g_2.r(database, _statement);
        try {
          final int _cursorIndexOfChildUuid = n4.a_2.w(_cursor, "childUuid");
          final int _cursorIndexOfParentId = n4.a_2.w(_cursor, "parentId");
          final int _cursorIndexOfBindTimestamp = n4.a_2.w(_cursor, "bindTimestamp");
          final int _cursorIndexOfName = n4.a_2.w(_cursor, "name");
          final int _cursorIndexOfLatestActivityTimestamp = n4.a_2.w(_cursor, "latestActivityTimestamp");
          final int _cursorIndexOfStats = n4.a_2.w(_cursor, "stats");
          final List<ChildEntity> _result = new ArrayList<ChildEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpChildUuid;
            if (_cursor.isNull(_cursorIndexOfChildUuid)) {
              _tmpChildUuid = null;
            } else {
              _tmpChildUuid = _cursor.getString(_cursorIndexOfChildUuid);
            }
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final long _tmpBindTimestamp;
            _tmpBindTimestamp = _cursor.getLong(_cursorIndexOfBindTimestamp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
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
          _cursor.close();
          _statement.h();
        }
      }
    }, $completion);
  }

  @Override
  public o8.u_2 observeChild(final String childUuid) {
    final String _sql = "\n"
            + "            SELECT * FROM ChildEntity\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    final e2.v_2 _statement = e2.v_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.g0(childUuid, _argIndex);
    return b7.g_2.j(database, new String[]{"ChildEntity"}, new QuerySingleBindingCallable(this, _statement));
  }

  @Override
  public o8.u_2 observeChildrenByParent(final long parentId) {
    final String _sql = "\n"
            + "            SELECT * FROM ChildEntity\n"
            + "            WHERE parentId = ?\n"
            + "            ORDER BY bindTimestamp\n"
            + "        ";
    final e2.v_2 _statement = e2.v_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.W(_argIndex, parentId);
    return b7.g_2.j(database, new String[]{"ChildEntity"}, new QueryAllBindingsCallable(this, _statement));
  }

  @Override
  public o8.u_2 observeChildSummaries(final long parentId) {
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
    final e2.v_2 _statement = e2.v_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.W(_argIndex, parentId);
    return b7.g_2.j(database, new String[]{"ChildEntity","MessageEntity"}, new QueryNameListCallable(this, _statement));
  }

  @Override
  public o8.u_2 observeChildStats(final String childUuid) {
    final String _sql = "\n"
            + "            SELECT stats FROM ChildEntity\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    final e2.v_2 _statement = e2.v_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.g0(childUuid, _argIndex);
    return b7.g_2.j(database, new String[]{"ChildEntity"}, new QuerySingleValueCallable(this, _statement));
  }

  @Override
  public o8.u_2 observeChildStatsOrNull(final String childUuid) {
    final String _sql = "\n"
            + "            SELECT stats FROM ChildEntity\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    final e2.v_2 _statement = e2.v_2.g(_sql, 1);
    int _argIndex = 1;
    if (childUuid == null) {
      _statement.D(_argIndex);
    } else {
      _statement.g0(childUuid, _argIndex);
    }
    return b7.g_2.j(database, new String[]{"ChildEntity"}, new QuerySingleStringCallable(this, _statement));
  }

  @Override
  public o8.u_2 observeChildSummary(final String childUuid) {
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
    final e2.v_2 _statement = e2.v_2.g(_sql, 1);
    int _argIndex = 1;
    if (childUuid == null) {
      _statement.D(_argIndex);
    } else {
      _statement.g0(childUuid, _argIndex);
    }
    return b7.g_2.j(database, new String[]{"ChildEntity","MessageEntity"}, new QuerySingleStatCallable(this, _statement));
  }
}
