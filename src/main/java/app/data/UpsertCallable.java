package app.data;

import android.database.sqlite.SQLiteConstraintException;

import app.data.dto.UserEntity;
import androidx.core.util.Pair;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class UpsertCallable implements Callable {
    public final UserDaoImpl dao;
    public final UserEntity userEntity;

    public UpsertCallable(UserDaoImpl dao, UserEntity userEntity) {
        this.dao = dao;
        this.userEntity = userEntity;
    }

    @Override
    public final Object call() {
        UserDaoImpl dao = this.dao;
        UserEntity userEntity = this.userEntity;
        dao.__db.beginTransaction();
        try {
            Pair<UserInsertAdapter, UserUpdateAdapter> upsertAdapter = dao.upsertAdapter;
            UserEntity userEntity2 = userEntity;
            try {
                UserInsertAdapter entityInsertionAdapter = upsertAdapter.first;
                SupportSQLiteStatement stmt = entityInsertionAdapter.acquire();
                try {
                    entityInsertionAdapter.bind(stmt, userEntity2);
                    stmt.executeInsert();
                } finally {
                    entityInsertionAdapter.release(stmt);
                }
            } catch (SQLiteConstraintException e) {
                String message = e.getMessage();
                if (message == null) {
                    throw e;
                } else if (StringsKt.contains(message, "1555", true)) {
                    // primary key conflict: update the existing row instead
                    UserUpdateAdapter entityInsertionAdapter2 = upsertAdapter.second;
                    SupportSQLiteStatement _stmt = entityInsertionAdapter2.acquire();
                    try {
                        entityInsertionAdapter2.bind(_stmt, userEntity2);
                        _stmt.executeUpdateDelete();
                    } finally {
                        entityInsertionAdapter2.release(_stmt);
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
