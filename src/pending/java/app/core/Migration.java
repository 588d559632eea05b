package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;
import kotlin.NotImplementedError;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Describes a schema change from startVersion to endVersion.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class Migration {
    public final int endVersion;
    public final int startVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Runs the migration on a connection. A connection that wraps a {@link SupportSQLiteDatabase}
     * is handed to {@link #migrate(SupportSQLiteDatabase)}; any other connection requires an override.
     *
     * @param connection The SQLite connection.
     */
    public void migrate2(SQLiteConnection connection) {
        // Only connections wrapping a SupportSQLiteDatabase can fall back to
        // migrate(SupportSQLiteDatabase). Any other connection type throws.
        if (!(connection instanceof SupportSQLiteConnection)) {
            throw new NotImplementedError("Migration functionality with a provided SQLiteDriver " +
                    "requires overriding the migrate(SQLiteConnection) function.");
        }
        migrate(((SupportSQLiteConnection) connection).getDb());
    }

    /**
     * Runs the migration on a database. Must be overridden when no SQLiteDriver is provided.
     *
     * @param database The database instance
     */
    public void migrate(SupportSQLiteDatabase database) {
        // A subclass that overrides neither method fails here at run time; the migration is not
        // skipped silently.
        throw new NotImplementedError("Migration functionality with a SupportSQLiteDatabase " +
                "(without a provided SQLiteDriver) requires overriding the migrate(" +
                "SupportSQLiteDatabase) function.");
    }
}
