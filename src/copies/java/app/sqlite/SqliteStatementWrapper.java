/*
 * Adapts an Android SQLiteStatement to the SqliteStatement interface, handing shared behaviour to
 * BaseSqliteStatement and mapping executeUpdate to executeUpdateDelete.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import sqliteprogram.BaseSqliteStatement;

import sqliteapi.SqliteStatement;

public final class SqliteStatementWrapper extends BaseSqliteStatement implements SqliteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final int executeUpdate() {
        // Returns the row count that executeUpdateDelete reports for an UPDATE or DELETE
        // statement.
        return statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }
}
