package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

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
        SupportSQLiteStatement _stmt = dao.updateLatestActivityQuery.acquire();
        _stmt.bindLong(1, parentId);
        if (str == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, str);
        }
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.updateLatestActivityQuery.release(_stmt);
        }
    }
}
