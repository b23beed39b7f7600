/*
 * Inserts a child row or, when its key already exists, updates that row instead. Both steps run
 * inside one database transaction, so the pair acts as a single write. ChildDaoImpl.upsertChild
 * runs it through CoroutinesRoom.execute.
 */
package app.data;

import android.database.sqlite.SQLiteConstraintException;

import app.data.dto.ChildEntity;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.core.util.Pair;
import kotlin.text.StringsKt;

public final class ChildUpsertCallable implements Callable {
  public final ChildDaoImpl dao;
  public final ChildEntity child;

  public ChildUpsertCallable(ChildDaoImpl dao, ChildEntity child) {
    this.dao = dao;
    this.child = child;
  }

  @Override
  public final Object call() {
    // Begun before the insert attempt so the fallback update shares the same transaction.
    dao.__db.beginTransaction();
    try {
      Pair<ChildInsertAdapter, ChildUpdateAdapter> upsertAdapter = dao.upsertAdapter;
      try {
        ChildInsertAdapter insertAdapter = upsertAdapter.first;
        SupportSQLiteStatement statement = insertAdapter.acquire();
        try {
          insertAdapter.bind(statement, child);
          statement.executeInsert();
        } finally {
          // Released before any fallback, so the insert statement is free again by the time the
          // update adapter is acquired.
          insertAdapter.release(statement);
        }
      } catch (SQLiteConstraintException e) {
        // Only a primary key conflict (SQLite code 1555) falls back to an update.
        String message = e.getMessage();
        if (message == null) {
          throw e;
        }
        // The third argument makes the match case-insensitive.
        if (!StringsKt.contains(message, "1555", true)) {
          // Any other constraint failure propagates, and endTransaction below rolls back because
          // success was never marked.
          throw e;
        }
        ChildUpdateAdapter updateAdapter = upsertAdapter.second;
        SupportSQLiteStatement statement = updateAdapter.acquire();
        try {
          updateAdapter.bind(statement, child);
          statement.executeUpdateDelete();
        } finally {
          updateAdapter.release(statement);
        }
      }
      // Reached after either a clean insert or a successful fallback update; only then does the
      // transaction commit.
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
