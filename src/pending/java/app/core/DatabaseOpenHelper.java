/*
 * Opens a SQLite database through the platform helper and forwards each lifecycle callback to
 * JsonStreamAdapter on a cached FrameworkSQLiteDatabase wrapper. Opens and closes run under a
 * CrossProcessLock keyed by the database name. openSupportDatabase resets the migrating flag and
 * opens through openDatabase; if onUpgrade or onDowngrade ran, it closes and opens again so the
 * attach step in onOpen runs. openDatabase retries once after a pause and, for SQLite errors when
 * deleteOnError is set, deletes the file and tries a last time. Callback failures are wrapped in
 * CallbackException tagged with their phase, so openDatabase can tell them apart.
 */
package app.core;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public static final int FLAG_NONE = 0;

    public final Context context;
    /**
     * Shared slot that holds the current wrapper. wrapDatabase reuses it, and close clears it.
     */
    public final ContentHolder cacheHolder;
    public final JsonStreamAdapter callback;
    public final boolean deleteOnError;
    public final CrossProcessLock lock;
    /**
     * Set when onOpen finishes and cleared by close. While it is false, a named database asks for
     * the cross-process lock and gets its directory created.
     */
    public boolean opened;
    /**
     * Set by onUpgrade or onDowngrade. It makes onOpen skip the attach call and makes
     * openSupportDatabase reopen.
     */
    public boolean migrating;

    public DatabaseOpenHelper(
            Context context,
            String name,
            ContentHolder cacheHolder,
            JsonStreamAdapter callback,
            boolean deleteOnError) {
        // The schema version comes from callback.position. requireNonNull throws before super runs
        // if context or callback is null.
        super(
                Objects.requireNonNull(context),
                name,
                null,
                Objects.requireNonNull(callback).position,
                new ErrorHandlerAdapter(callback, cacheHolder));
        this.context = context;
        this.cacheHolder = cacheHolder;
        this.callback = callback;
        this.deleteOnError = deleteOnError;
        // An unnamed database uses a random UUID as its lock name, so it shares that lock with no
        // other helper.
        lock =
                new CrossProcessLock(
                        (name == null ? UUID.randomUUID().toString() : name), context.getCacheDir(), false);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.getClass();
        if (!migrating && callback.position != db.getVersion()) {
            // Shrink the statement cache while the stored schema version differs from the expected one.
            db.setMaxSqlCacheSize(1);
        }
        try {
            wrapDatabase(db);
        } catch (Throwable error) {
            // Each callback wraps its failure with a phase tag, and openDatabase reads that tag
            // back to decide how to recover.
            throw new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackException(androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_CONFIGURE, error);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.getClass();
        try {
            // On a freshly created file, the wrapper is passed to callback.removeDatabase.
            callback.removeDatabase(wrapDatabase(db));
        } catch (Throwable error) {
            throw new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackException(androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_CREATE, error);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int from, int to) {
        db.getClass();
        migrating = true;
        try {
            callback.applyMigration(wrapDatabase(db), from, to);
        } catch (Throwable error) {
            throw new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackException(androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_UPGRADE, error);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int from, int to) {
        db.getClass();
        migrating = true;
        try {
            callback.upgradeDatabase(wrapDatabase(db), from, to);
        } catch (Throwable error) {
            throw new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackException(androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_DOWNGRADE, error);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        db.getClass();
        // After a migration the attach call is skipped. openSupportDatabase then reopens, and that
        // second open makes the call.
        if (!migrating) {
            try {
                callback.attachDatabase(wrapDatabase(db));
            } catch (Throwable error) {
                throw new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackException(androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_OPEN, error);
            }
        }
        // Marked open even when attach was skipped.
        opened = true;
    }

    @Override
    public void close() {
        try {
            // The lock is held for the whole close so that an open cannot interleave, and the
            // finally block releases it even when close throws.
            lock.acquire(lock.processLock);
            super.close();
            // Dropping the wrapper forces wrapDatabase to build a new one on the next open.
            cacheHolder.value = null;
            opened = false;
        } finally {
            lock.release();
        }
    }

    public SupportSQLiteDatabase openSupportDatabase(boolean writable) {
        try {
            // Cross-process locking is requested only for a named database that is not yet open.
            lock.acquire(!opened && getDatabaseName() != null);
            migrating = false;
            SQLiteDatabase db = openDatabase(writable);
            if (migrating) {
                close(); // A migration ran during the open, so close and open again.
                // The recursion ends once an open completes with no upgrade or downgrade running.
                return openSupportDatabase(writable);
            } else {
                return wrapDatabase(db);
            }
        } finally {
            lock.release();
        }
    }

    public SQLiteDatabase openDatabase(boolean writable) {
        String name = getDatabaseName();
        if (name != null && !opened) {
            // Creates the database folder before the first open of a named file. The result of
            // mkdirs does not decide anything here.
            File parent = context.getDatabasePath(name).getParentFile();
            if (parent != null) {
                parent.mkdirs();
                if (!parent.isDirectory()) {
                    parent.toString();
                }
            }
        }
        try {
            return writable ? getWritableDatabase() : getReadableDatabase();
        } catch (Throwable error) {
            try {
                // Pause briefly before the retry.
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
            try {
                return writable ? getWritableDatabase() : getReadableDatabase();
            } catch (Throwable retryError) {
                if (retryError instanceof androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackException) {
                    androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackException openError = (androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackException) retryError;
                    int ordinal = openError.callbackName.ordinal();
                    retryError = openError.cause;
                    // Failures in the first four phases are rethrown as they are.
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) {
                        throw rethrow(retryError);
                    }
                    // Any other ordinal is reported, and null is returned instead of a database.
                    if (ordinal != 4) {
                        ErrorReporter.report();
                        return null;
                    }
                    // For ordinal 4, only an SQLiteException cause goes on to the delete path.
                    if (!(retryError instanceof SQLiteException)) {
                        throw rethrow(retryError);
                    }
                }
                // Example: the first open fails, and after 500 ms the retry throws a phase-4
                // CallbackException that wraps an SQLiteException. With name app.db and
                // deleteOnError true, app.db is deleted and opened once more. Errors that are not
                // callback exceptions reach this check directly.
                if (retryError instanceof SQLiteException && name != null && deleteOnError) {
                    // Delete the file and try the open one final time.
                    context.deleteDatabase(name);
                    try {
                        return writable ? getWritableDatabase() : getReadableDatabase();
                    } catch (androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackException deleteError) {
                        // A callback failure on the third attempt is unwrapped to its cause, and
                        // other throwables propagate unchanged.
                        Throwable cause = deleteError.cause;
                        throw rethrow(cause);
                    }
                } else {
                    throw rethrow(retryError);
                }
            }
        }
    }

    /**
     * Returns the cached wrapper only when it wraps this same db object, so the callbacks and
     * openSupportDatabase share one wrapper per open database.
     */
    public FrameworkSQLiteDatabase wrapDatabase(SQLiteDatabase db) {
        FrameworkSQLiteDatabase holder = (FrameworkSQLiteDatabase) cacheHolder.value;
        if (holder != null && holder.isDelegate$sqlite_framework(db)) {
            return holder;
        }
        holder = new FrameworkSQLiteDatabase(db);
        cacheHolder.value = holder;
        return holder;
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // Erasure makes this cast unchecked, so any Throwable, checked or not, leaves here.
        // Callers write throw rethrow(e) so their code path ends at that point, and this method
        // never returns normally.
        throw (T) error;
    }
}
