package com.zalbetec.fyiparentapp.data.core;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.ChildDao;
import app.data.ChildDaoImpl;
import app.data.MessageDao;
import app.data.MessageDaoImpl;
import app.data.UserDao;
import app.data.UserDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Concrete Room database. The DAO fields are volatile so that the double-checked getters below
 * hand a fully built instance to every thread.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile UserDaoImpl _userDao;

    public volatile ChildDaoImpl _childDao;

    public volatile MessageDaoImpl _messageDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate creates the tables on a first open and checks the existing schema against
        // the entity definitions on every open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `familyFeatureAvailable` INTEGER NOT NULL, `current` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                // Deleting a user cascades to its children. Through the MessageEntity key, that in
                // turn deletes those children's messages.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChildEntity` (`childUuid` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `bindTimestamp` INTEGER NOT NULL, `name` TEXT, `latestActivityTimestamp` INTEGER, `stats` TEXT, PRIMARY KEY(`childUuid`), FOREIGN KEY(`parentId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // An index on the foreign key column spares the cascading delete and lookups by
                // parent from scanning the whole table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChildEntity_parentId` ON `ChildEntity` (`parentId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`messageId` TEXT NOT NULL, `childUuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `verdicts` TEXT NOT NULL, `appPackage` TEXT, `conversation` TEXT, `shown` INTEGER NOT NULL, `reviewed` INTEGER NOT NULL, PRIMARY KEY(`messageId`), FOREIGN KEY(`childUuid`) REFERENCES `ChildEntity`(`childUuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageEntity_childUuid` ON `MessageEntity` (`childUuid`)");
                // Room stores the identity hash here and compares it with the one built into the
                // app. Any change to the tables above must come with a new hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58cb3429babffc1283934bed4133f145')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ChildEntity`");
                db.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // SQLite leaves foreign keys off on each new connection; the CASCADE deletes
                // above need them on.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each expected column must match the CREATE statement above: type, not-null flag,
                // and primary key position (1 for the key column, 0 otherwise). Any mismatch ends
                // the open with the Expected/Found text.
                HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<>(5);
                _columnsUserEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("familyFeatureAvailable", new TableInfo.Column("familyFeatureAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<>(0);
                TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
                TableInfo _existingUserEntity = TableInfo.read(db, "UserEntity");
                // Validation stops at the first table that differs, so later tables are not
                // checked in that pass.
                if (!_infoUserEntity.equals(_existingUserEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserEntity(com.zalbetec.fyiparentapp.data.models.UserEntity).\n Expected:\n"
                            + _infoUserEntity + "\n Found:\n" + _existingUserEntity);
                }
                HashMap<String, TableInfo.Column> _columnsChildEntity = new HashMap<>(6);
                _columnsChildEntity.put("childUuid", new TableInfo.Column("childUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChildEntity.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChildEntity.put("bindTimestamp", new TableInfo.Column("bindTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // These three columns are nullable (notNull false), matching the CREATE statement,
                // which gives them no NOT NULL.
                _columnsChildEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChildEntity.put("latestActivityTimestamp", new TableInfo.Column("latestActivityTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChildEntity.put("stats", new TableInfo.Column("stats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysChildEntity = new HashSet<>(1);
                // The action arguments are in onDelete, onUpdate order. So "CASCADE", "NO ACTION"
                // matches ON DELETE CASCADE ON UPDATE NO ACTION.
                _foreignKeysChildEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"parentId"}), Arrays.asList(new String[]{"userId"})));
                HashSet<TableInfo.Index> _indicesChildEntity = new HashSet<>(1);
                _indicesChildEntity.add(new TableInfo.Index("index_ChildEntity_parentId", false, Arrays.asList(new String[]{"parentId"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo _infoChildEntity = new TableInfo("ChildEntity", _columnsChildEntity, _foreignKeysChildEntity, _indicesChildEntity);
                TableInfo _existingChildEntity = TableInfo.read(db, "ChildEntity");
                if (!_infoChildEntity.equals(_existingChildEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChildEntity(com.zalbetec.fyiparentapp.data.models.ChildEntity).\n Expected:\n"
                            + _infoChildEntity + "\n Found:\n" + _existingChildEntity);
                }
                HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<>(8);
                _columnsMessageEntity.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("childUuid", new TableInfo.Column("childUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("verdicts", new TableInfo.Column("verdicts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("appPackage", new TableInfo.Column("appPackage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("conversation", new TableInfo.Column("conversation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("shown", new TableInfo.Column("shown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("reviewed", new TableInfo.Column("reviewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysMessageEntity = new HashSet<>(1);
                _foreignKeysMessageEntity.add(new TableInfo.ForeignKey("ChildEntity", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"childUuid"}), Arrays.asList(new String[]{"childUuid"})));
                HashSet<TableInfo.Index> _indicesMessageEntity = new HashSet<>(1);
                _indicesMessageEntity.add(new TableInfo.Index("index_MessageEntity_childUuid", false, Arrays.asList(new String[]{"childUuid"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo _infoMessageEntity = new TableInfo("MessageEntity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
                TableInfo _existingMessageEntity = TableInfo.read(db, "MessageEntity");
                if (!_infoMessageEntity.equals(_existingMessageEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MessageEntity(com.zalbetec.fyiparentapp.data.models.MessageEntity).\n Expected:\n"
                            + _infoMessageEntity + "\n Found:\n" + _existingMessageEntity);
                }
                // Reached only when all three tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "58cb3429babffc1283934bed4133f145");
        Context context = config.context;
        // Fails at once if the configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        String name = config.name;
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        // The factory in the configuration decides which SQLite open helper actually backs the
        // database.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty. Change notifications cover
        // exactly the three tables named.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserEntity", "ChildEntity", "MessageEntity");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list because none of them needs a type converter.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        _typeConvertersMap.put(ChildDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign keys are checked at the commit, once every table is empty.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `UserEntity`");
            _db.execSQL("DELETE FROM `ChildEntity`");
            _db.execSQL("DELETE FROM `MessageEntity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        }
        synchronized (this) {
            if (_userDao == null) {
                _userDao = new UserDaoImpl(this);
            }
            return _userDao;
        }
    }

    @Override
    public final ChildDao childDao() {
        if (_childDao != null) {
            return _childDao;
        }
        synchronized (this) {
            if (_childDao == null) {
                _childDao = new ChildDaoImpl(this);
            }
            return _childDao;
        }
    }

    @Override
    public final MessageDao messageDao() {
        if (_messageDao != null) {
            return _messageDao;
        }
        synchronized (this) {
            if (_messageDao == null) {
                _messageDao = new MessageDaoImpl(this);
            }
            return _messageDao;
        }
    }
}
