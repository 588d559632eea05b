package app.core;

import androidx.sqlite.SQLiteConnection;
import cv.tvplus.database.BookmarkDaoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds six migration values fixed at construction and hands them unchanged to
 * BookmarkDaoImpl.setEpisodeInfo together with the connection.
 */
public final class SqlMigrationAction implements Function1 {
    public final String tableName;
    public final int fromVersion;
    public final String columnName;
    public final String defaultValue;
    public final long timestamp;
    public final int toVersion;

    public SqlMigrationAction(String tableName, int fromVersion, String columnName, String defaultValue, long timestamp, int toVersion) {
        this.tableName = tableName;
        this.fromVersion = fromVersion;
        this.columnName = columnName;
        this.defaultValue = defaultValue;
        this.timestamp = timestamp;
        this.toVersion = toVersion;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any input other than an SQLiteConnection throws ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) obj;
        BookmarkDaoImpl.updateEpisodeMetadataOnConnection(this.tableName, this.fromVersion, this.columnName, this.defaultValue, this.timestamp, this.toVersion, connection);
        // The call runs only for its effect; the result is always UnitValue.INSTANCE.
        return Unit.INSTANCE;
    }
}
