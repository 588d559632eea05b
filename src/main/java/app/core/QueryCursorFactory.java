/*
 * Cursor factory for SQLiteDatabase that branches on factoryKind. Kind 0 treats target as a
 * SupportSQLiteQuery, binds its arguments onto the framework query, then returns a plain
 * SQLiteCursor. Any other kind treats target as a four-argument function and returns its result as
 * the cursor. If target's type does not match the kind, the cast throws ClassCastException.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.util.Objects;
import kotlin.jvm.functions.Function4;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final byte factoryKind;
    public final Object target;

    public QueryCursorFactory(Object target, byte factoryKind) {
        this.factoryKind = factoryKind;
        this.target = target;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        byte factoryKind = this.factoryKind;
        Object target = this.target;
        switch (factoryKind) {
            case 0:
                ((SupportSQLiteQuery) target).bindTo(new FrameworkSQLiteProgram(Objects.requireNonNull(query)));
                return new SQLiteCursor(driver, editTable, query);
            default:
                return (Cursor) ((Function4) target).invoke(database, driver, editTable, query);
        }
    }
}
