/*
 * Runs UserDaoImpl's shared deleteOtherQuery once, with userId bound to its first placeholder,
 * inside a database transaction. It returns Unit so it fits a coroutine-executed Callable.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteUsersExceptCallable implements Callable {
    public final UserDaoImpl dao;
    public final long userId;

    public DeleteUsersExceptCallable(UserDaoImpl dao, long userId) {
        this.dao = dao;
        this.userId = userId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = dao.deleteOtherQuery.acquire();
        _stmt.bindLong(1, userId);
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            // Release happens after the transaction ends, even on failure, so the shared statement
            // is free for the next caller.
            dao.deleteOtherQuery.release(_stmt);
        }
    }
}
