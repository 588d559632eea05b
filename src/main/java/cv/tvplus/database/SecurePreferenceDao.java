/*
 * Reads and writes rows of the secure_preferences table for Room, mapping each row to a
 * ModelRepository built from a key, a value, a type and two long timestamps. Each write method
 * hands a callback to DBUtil.performSuspending, which runs it inside a writable transaction on a
 * SQLiteConnection. The static $lambda$ helpers do the work on that connection, either through one
 * of the three entity adapters built in the constructor or through a raw SQL string. observeAll
 * and observeByKey return Flows that Room runs again whenever secure_preferences changes, and
 * count runs a read-only query. Every statement is prepared, stepped and then closed in a finally
 * block.
 */
package cv.tvplus.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

import app.core.DatabaseAction;
import app.core.FavoriteDao;
import app.core.DatabaseActionLambda;
import app.core.ModelRepository;
import app.core.SaverDispatcher;

public final class SecurePreferenceDao implements FavoriteDao {
    public static final Companion Companion = new Companion(0);
    public static final int STABILITY = 8;
    /**
     * Built once in the constructor and reused for every call, so each write only binds the
     * entity's fields into the adapter's SQL.
     */
    private final EntityDeleteOrUpdateAdapter __deleteAdapterOfSecurePreferenceEntity;
    private final EntityInsertAdapter __insertAdapterOfSecurePreferenceEntity;
    private final EntityDeleteOrUpdateAdapter __updateAdapterOfSecurePreferenceEntity;
    private final RoomDatabase __db;

    private static final Unit insertPreferenceInternal$lambda$0(SecurePreferenceDao dao, ModelRepository preference, SQLiteConnection connection) {
        // getClass() fails fast with a NullPointerException when no connection is passed, before
        // any SQL runs.
        connection.getClass();
        // The adapter issues INSERT OR REPLACE, so a row whose key conflicts with an existing one
        // overwrites it instead of failing.
        dao.__insertAdapterOfSecurePreferenceEntity.insert(connection, preference);
        return Unit.INSTANCE;
    }

    public SecurePreferenceDao(RoomDatabase db) {
        db.getClass();
        this.__db = db;
        this.__insertAdapterOfSecurePreferenceEntity = new SecurePreferenceInsertAdapter(0);
        this.__deleteAdapterOfSecurePreferenceEntity = new SecurePreferenceDeleteAdapter(0);
        this.__updateAdapterOfSecurePreferenceEntity = new SecurePreferenceUpdateAdapter(0);
    }

    private static final Unit applyUpdate$lambda$1(SecurePreferenceDao dao, ModelRepository preference, SQLiteConnection connection) {
        connection.getClass();
        // Matches on the entity's pref_key; if no row has that key, the statement changes nothing
        // and raises no error.
        dao.__updateAdapterOfSecurePreferenceEntity.handle(connection, preference);
        return Unit.INSTANCE;
    }

    private static final Unit applyDelete$lambda$2(SecurePreferenceDao dao, ModelRepository preference, SQLiteConnection connection) {
        connection.getClass();
        // Only pref_key is bound, so the row goes even if the entity's value or timestamps differ
        // from what is stored.
        dao.__deleteAdapterOfSecurePreferenceEntity.handle(connection, preference);
        return Unit.INSTANCE;
    }

    private static final Unit applyInsertAll$lambda$3(SecurePreferenceDao dao, List preferences, SQLiteConnection connection) {
        connection.getClass();
        // Inserts the elements in list order on one connection; an empty list inserts nothing.
        // Because insertAll runs this inside the transaction opened by performSuspending, a
        // failure partway through leaves none of the rows committed.
        dao.__insertAdapterOfSecurePreferenceEntity.insert(connection, (Iterable) preferences);
        return Unit.INSTANCE;
    }

    /**
     * These public void wrappers expose the private helpers to callbacks and drop their Unit
     * result.
     */
    public static void insertPreference$lambda$4(SecurePreferenceDao dao, ModelRepository preference, SQLiteConnection connection) {
        insertPreferenceInternal$lambda$0(dao, preference, connection);
    }

    public static void updatePreference$lambda$5(SecurePreferenceDao dao, ModelRepository preference, SQLiteConnection connection) {
        applyUpdate$lambda$1(dao, preference, connection);
    }

    public static void deletePreference$lambda$6(SecurePreferenceDao dao, ModelRepository preference, SQLiteConnection connection) {
        applyDelete$lambda$2(dao, preference, connection);
    }

    public static void insertAllPreferences$lambda$7(SecurePreferenceDao dao, List preferences, SQLiteConnection connection) {
        applyInsertAll$lambda$3(dao, preferences, connection);
    }

    public static ArrayList observeAll$lambda$8(SQLiteConnection connection) {
        // The cast holds because queryAll returns the ArrayList it builds.
        return (ArrayList) queryAll("SELECT * FROM secure_preferences", connection);
    }

    /**
     * Returns one ModelRepository per row in the order SQLite yields them, or an empty list for an
     * empty table.
     */
    private static final List queryAll(String sql, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement stmt = connection.prepare(sql);
            ArrayList result;
            try {
                // Indexes are looked up by name once before the loop, so reading does not depend
                // on the column order of SELECT *; a missing column throws here before any row is
                // read.
                int _cursorIndexOfPrefKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pref_key");
                int _cursorIndexOfPrefValue = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pref_value");
                int _cursorIndexOfPrefType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pref_type");
                int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
                int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated_at");
                result = new ArrayList<>();
                while (stmt.step()) {
                    String prefKey = stmt.getText(_cursorIndexOfPrefKey);
                    String prefValue = stmt.getText(_cursorIndexOfPrefValue);
                    String prefType = stmt.getText(_cursorIndexOfPrefType);
                    long createdAt = stmt.getLong(_cursorIndexOfCreatedAt);
                    long updatedAt = stmt.getLong(_cursorIndexOfUpdatedAt);
                    result.add(new ModelRepository(prefKey, prefValue, prefType, createdAt, updatedAt));
                }
            } finally {
                // Runs even when a getter throws mid-loop, so the statement is never left open.
                stmt.close();
            }
            return result;
        } catch (Throwable throwable) {
            // Passes the original throwable on unchanged and unwrapped, checked or not.
            throw rethrow(throwable);
        }
    }

    public static void deleteAll$lambda$9(SQLiteConnection connection) {
        // With no WHERE clause this removes every row in the table.
        executeStatement("DELETE FROM secure_preferences", connection);
    }

    private static final Unit executeStatement(String sql, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement stmt = connection.prepare(sql);
            try {
                // A single step runs the whole DELETE; there are no rows to read back.
                stmt.step();
            } finally {
                stmt.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static int count$lambda$11(SQLiteConnection connection) {
        return queryCount("SELECT COUNT(*) FROM secure_preferences", connection);
    }

    private static final int queryCount(String sql, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement stmt = connection.prepare(sql);
            try {
                // COUNT(*) always yields one row, so the fallback of 0 applies only if step
                // returns false; the long is narrowed to int.
                return stmt.step() ? (int) stmt.getLong(0) : 0;
            } finally {
                stmt.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ModelRepository observeByKey$lambda$10(String key, SQLiteConnection connection) {
        return queryByKey("SELECT * FROM secure_preferences WHERE pref_key = ?", key, connection);
    }

    /**
     * Returns the first row whose pref_key equals key, or null when none matches.
     */
    private static final ModelRepository queryByKey(String sql, String key, SQLiteConnection connection) {
        connection.getClass();
        SQLiteStatement stmt = connection.prepare(sql);
        ModelRepository preference;
        try {
            // Binds key to the only placeholder, which SQLite numbers from 1.
            stmt.bindText(1, key);
            int _cursorIndexOfPrefKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pref_key");
            int _cursorIndexOfPrefValue = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pref_value");
            int _cursorIndexOfPrefType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pref_type");
            int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
            int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated_at");
            // Only the first row is read; any further matches are ignored.
            if (stmt.step()) {
                String prefKey = stmt.getText(_cursorIndexOfPrefKey);
                String prefValue = stmt.getText(_cursorIndexOfPrefValue);
                String prefType = stmt.getText(_cursorIndexOfPrefType);
                long createdAt = stmt.getLong(_cursorIndexOfCreatedAt);
                long updatedAt = stmt.getLong(_cursorIndexOfUpdatedAt);
                preference = new ModelRepository(prefKey, prefValue, prefType, createdAt, updatedAt);
            } else {
                preference = null;
            }
        } finally {
            stmt.close();
        }
        return preference;
    }

    public static void deleteByKey$lambda$12(String key, SQLiteConnection connection) {
        executeWithKey("DELETE FROM secure_preferences WHERE pref_key = ?", key, connection);
    }

    /**
     * Binds key to the single placeholder and runs the statement once, without reading any rows.
     */
    private static final Unit executeWithKey(String sql, String key, SQLiteConnection connection) {
        connection.getClass();
        SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindText(1, key);
            stmt.step();
        } finally {
            stmt.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insert(final ModelRepository preference, Continuation<? super Unit> continuation) {
        // A COROUTINE_SUSPENDED result must be returned as is so the caller is resumed later. Any
        // other result is replaced by Unit, because the write has no value.
        Object execute = DBUtil.performSuspending(this.__db, false, true, new DatabaseActionLambda(this, preference, (byte) 0), continuation);
        // A non-suspended result is discarded and Unit returned instead.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object update(final ModelRepository preference, Continuation<? super Unit> continuation) {
        // Runs as a writable transaction, like insert, and likewise passes COROUTINE_SUSPENDED
        // through unchanged.
        Object execute = DBUtil.performSuspending(this.__db, false, true, new DatabaseActionLambda(this, preference, (byte) 1), continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object delete(final ModelRepository preference, Continuation<? super Unit> continuation) {
        Object execute = DBUtil.performSuspending(this.__db, false, true, new DatabaseActionLambda(this, preference, (byte) 2), continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertAll(final List<ModelRepository> list, Continuation<? super Unit> continuation) {
        // A transaction wraps the whole batch, so the rows are committed together.
        Object execute = DBUtil.performSuspending(this.__db, false, true, connection -> {
            insertAllPreferences$lambda$7(this, list, connection);
            return Unit.INSTANCE;
        }, continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeAll() {
        // The table name tells Room which invalidations should rerun the query and emit a fresh
        // list to collectors.
        return FlowUtil.createFlow(this.__db, false, new String[]{"secure_preferences"}, new SaverDispatcher((byte) 16));
    }

    @Override
    public final Flow observeByKey(final String key) {
        // A null key fails here, when the Flow is created, rather than later when it is collected.
        key.getClass();
        return FlowUtil.createFlow(this.__db, false, new String[]{"secure_preferences"}, new DatabaseAction(key, (byte) 24));
    }

    @Override
    public final Object deleteByKey(final String key, Continuation<? super Unit> continuation) {
        // Removes the row with this key; a key with no row leaves the table unchanged.
        Object execute = DBUtil.performSuspending(this.__db, false, true, new DatabaseAction(key, (byte) 23), continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // Runs as a writable transaction, like the other writes.
        Object execute = DBUtil.performSuspending(this.__db, false, true, new SaverDispatcher((byte) 17), continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the writes, this runs read-only and outside a transaction, since it only reads one
     * value.
     */
    @Override
    public final Object count(Continuation<? super Integer> continuation) {
        // The result is returned directly rather than replaced by Unit, because it is either
        // the suspension marker or the count itself.
        return DBUtil.performSuspending(this.__db, true, false, new SaverDispatcher((byte) 15), continuation);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the caller write "throw rethrow(t)", yet the method never
        // returns normally, so the RuntimeException return type only satisfies the compiler.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
        }

        private Companion() {
        }

        /**
         * Always returns an empty list.
         */
        public final List<KClass<?>> getEmptyList() {
            return CollectionsKt.emptyList();
        }

        public Companion(int i) {
        }
    }
}
