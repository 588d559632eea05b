/*
 * Binds a session DAO and a callback so that a later call with a SQLiteConnection forwards all
 * three to one static DAO operation. Only the insert path returns the DAO's own result; update and
 * delete return Unit.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of three database operations on the given connection, selected by [id].
 */
public final class DatabaseMigrationAction implements Function1 {
    public final byte id;
    public final cv.tvplus.database.SessionDaoImpl database;
    public final MigrationCallback callback;

    public DatabaseMigrationAction(cv.tvplus.database.SessionDaoImpl database, MigrationCallback callback, byte id) {
        this.id = id;
        this.database = database;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched; any other id, such as 2 or -1, runs the delete.
        switch (this.id) {
            case 0:
                // Whatever insertSession returns goes back to the caller unchanged.
                return cv.tvplus.database.SessionDaoImpl.insertSession(this.database, this.callback, (SQLiteConnection)obj);
            case 1:
                cv.tvplus.database.SessionDaoImpl.updateSession(this.database, this.callback, (SQLiteConnection)obj);
                return Unit.INSTANCE;
            default:
                cv.tvplus.database.SessionDaoImpl.deleteSession(this.database, this.callback, (SQLiteConnection)obj);
                return Unit.INSTANCE;
        }
    }
}
