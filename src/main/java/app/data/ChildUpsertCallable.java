package app.data;

import android.database.sqlite.SQLiteConstraintException;

import app.data.dto.ChildEntity;

import java.util.concurrent.Callable;

public final class ChildUpsertCallable implements Callable {
  public final ChildDaoImpl dao;
  public final ChildEntity child;

  public ChildUpsertCallable(ChildDaoImpl dao, ChildEntity child) {
    this.dao = dao;
    this.child = child;
  }

  @Override
  public final Object call() {
    dao.database.c();
    try {
      androidx.appcompat.widget.m_2 upsertAdapter = dao.upsertAdapter;
      ChildEntity entity = child;
      try {
        e2.h_2 insertAdapter = (e2.h_2) upsertAdapter.a;
        i2.f_2 statement = insertAdapter.a();
        try {
          insertAdapter.e(statement, entity);
          statement.p0();
        } finally {
          insertAdapter.d(statement);
        }
      } catch (SQLiteConstraintException e) {
        // Only a primary key conflict (SQLite code 1555) falls back to an update.
        String message = e.getMessage();
        if (message == null) {
          throw e;
        }
        if (!j8.m_2.t0(message, "1555", true)) {
          throw e;
        }
        e2.h_2 updateAdapter = (e2.h_2) upsertAdapter.b;
        i2.f_2 statement = updateAdapter.a();
        try {
          updateAdapter.e(statement, entity);
          statement.A();
        } finally {
          updateAdapter.d(statement);
        }
      }
      dao.database.n();
      return r7.t_2.a;
    } finally {
      dao.database.k();
    }
  }
}
