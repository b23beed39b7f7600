/*
 * Sets one child's latest-activity timestamp through the DAO's shared update statement, inside a
 * transaction, and returns Unit.INSTANCE as the Kotlin result.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateLatestActivityCallable implements Callable {
    public final ChildDaoImpl dao;
    public final long latestActivityTimestamp;
    public final String childUuid;

    public UpdateLatestActivityCallable(ChildDaoImpl dao, long latestActivityTimestamp, String childUuid) {
        this.dao = dao;
        this.latestActivityTimestamp = latestActivityTimestamp;
        this.childUuid = childUuid;
    }

    @Override
    public final Object call() {
        // acquire hands out the shared statement. It is bound before the transaction begins and is
        // handed back with release in the finally block, after endTransaction, whatever the
        // update's outcome.
        SupportSQLiteStatement _stmt = dao.updateLatestActivityQuery.acquire();
        _stmt.bindLong(1, latestActivityTimestamp);
        // A null uuid is bound as SQL NULL instead of being passed to bindString.
        if (childUuid == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, childUuid);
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
