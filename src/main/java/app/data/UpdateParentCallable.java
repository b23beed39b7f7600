package app.data;

import app.room.SqliteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateParentCallable implements Callable {
    public final ChildDaoImpl dao;
    public final long parentId;
    public final String value;

    public UpdateParentCallable(ChildDaoImpl dao, long parentId, String value) {
        this.dao = dao;
        this.parentId = parentId;
        this.value = value;
    }

    @Override
    public final Object call() {
        ChildDaoImpl dao = this.dao;
        long parentId = this.parentId;
        String str = this.value;
        SqliteStatement _stmt = dao.__preparedStmtOfUpdateLatestActivityQuery.acquire();
        _stmt.bindLong(1, parentId);
        if (str == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(str, 2);
        }
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfUpdateLatestActivityQuery.release(_stmt);
        }
    }
}
