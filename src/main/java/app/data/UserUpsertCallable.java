/*
 * Upserts one UserEntity in a transaction. It first tries the insert adapter; when the insert
 * fails with a constraint error whose message contains 1555 (compared case-insensitively), it runs
 * the update adapter on the same entity instead. The DAO supplies the database and the pair of
 * adapters. Each acquired statement is released before the next is acquired, and the transaction
 * commits only if one of the two writes succeeds.
 */
package app.data;

import android.database.sqlite.SQLiteConstraintException;

import app.data.dto.UserEntity;
import androidx.core.util.Pair;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class UserUpsertCallable implements Callable {
    public final UserDaoImpl dao;
    public final UserEntity userEntity;

    public UserUpsertCallable(UserDaoImpl dao, UserEntity userEntity) {
        this.dao = dao;
        this.userEntity = userEntity;
    }

    @Override
    public final Object call() {
        dao.__db.beginTransaction();
        try {
            // first is the insert adapter and second the update adapter; both bind the whole
            // entity.
            Pair<UserInsertAdapter, UserUpdateAdapter> upsertAdapter = dao.upsertAdapter;
            try {
                UserInsertAdapter insertAdapter = upsertAdapter.first;
                SupportSQLiteStatement stmt = insertAdapter.acquire();
                try {
                    insertAdapter.bind(stmt, userEntity);
                    stmt.executeInsert();
                } finally {
                    insertAdapter.release(stmt);
                }
            } catch (SQLiteConstraintException e) {
                // A constraint failure with no message is rethrown, as is any failure whose
                // message lacks that code. The exception then passes endTransaction without
                // setTransactionSuccessful, so the transaction rolls back.
                String message = e.getMessage();
                if (message == null) {
                    throw e;
                } else if (StringsKt.contains(message, "1555", true)) {
                    // primary key conflict: update the existing row instead
                    UserUpdateAdapter updateAdapter = upsertAdapter.second;
                    SupportSQLiteStatement _stmt = updateAdapter.acquire();
                    try {
                        updateAdapter.bind(_stmt, userEntity);
                        _stmt.executeUpdateDelete();
                    } finally {
                        updateAdapter.release(_stmt);
                    }
                } else {
                    throw e;
                }
            }
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
