package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteUsersExceptCallable implements Callable {
    public final UserDaoImpl dao;
    public final long id;

    public DeleteUsersExceptCallable(UserDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        UserDaoImpl dao = this.dao;
        long id = this.id;
        SupportSQLiteStatement _stmt = dao.deleteOtherQuery.acquire();
        _stmt.bindLong(1, id);
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.deleteOtherQuery.release(_stmt);
        }
    }
}
