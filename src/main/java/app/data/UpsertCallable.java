package app.data;

import android.database.sqlite.SQLiteConstraintException;

import app.data.dto.UserEntity;
import app.room.EntityInsertionAdapter;
import app.room.SqliteStatement;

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
            androidx.appcompat.widget.m_2 upsertAdapter = dao.__upsertAdapterOfUserEntity;
            UserEntity userEntity2 = userEntity;
            try {
                EntityInsertionAdapter entityInsertionAdapter = (EntityInsertionAdapter) upsertAdapter.a;
                SqliteStatement stmt = entityInsertionAdapter.createStatement();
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
                    EntityInsertionAdapter entityInsertionAdapter2 = (EntityInsertionAdapter) upsertAdapter.b;
                    SqliteStatement _stmt = entityInsertionAdapter2.createStatement();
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
