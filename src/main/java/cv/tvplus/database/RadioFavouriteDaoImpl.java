/*
 * Stores and reads radio favourites in the radio_favourites table through Room's SQLite connection
 * API, serving the TrackRepository calls. The suspending methods pass a lambda to
 * DBUtil.performSuspending, and the observe methods pass one to FlowUtil.createFlow. Room then
 * supplies a connection, and the lambda runs one of the static helpers. Each helper prepares a
 * statement, binds the station id, steps it and closes it in a finally block. Writes go through
 * the RadioFavouriteInsertAdapter held in insertAdapter, and reads map each row to a
 * RadioFavouriteEntity. The only state shared across calls is the database and that adapter.
 */
package cv.tvplus.database;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

import app.core.RadioFavouriteEntity;
import app.core.TrackRepository;

public final class RadioFavouriteDaoImpl
        implements TrackRepository {
    public static final Companion Companion = new Companion(0);
    public static final int STABILITY = 8;
    /**
     * Every flow and suspending call runs against this database; it is set once in the
     * constructor.
     */
    private final RoomDatabase database;
    /**
     * Builds and binds the INSERT OR REPLACE statement used by save.
     */
    private final EntityInsertAdapter insertAdapter;

    public RadioFavouriteDaoImpl(RoomDatabase radioDatabase) {
        // getClass() throws NullPointerException on a null database before any field is assigned.
        radioDatabase.getClass();
        database = radioDatabase;
        insertAdapter = new RadioFavouriteInsertAdapter(0);
    }

    /**
     * Used by observeTrack; returns true when at least one row has the given station_id.
     */
    public static boolean isFavouriteStation(String s, SQLiteConnection sQLiteConnection) {
        String sql;
        sql = "SELECT EXISTS(SELECT 1 FROM radio_favourites WHERE station_id = ?)";
        return RadioFavouriteDaoImpl.existsByStationIdOnConnection(sql, s, sQLiteConnection);
    }

    private static final Unit insertFavourite(RadioFavouriteDaoImpl dao, RadioFavouriteEntity radioFavourite, SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        // The adapter prepares its insert SQL on this connection, binds the entity and runs it.
        dao.insertAdapter.insert(sQLiteConnection, radioFavourite);
        return Unit.INSTANCE;
    }

    /**
     * Runs a single-row EXISTS query, for which SQLite yields 1 when a matching row exists and 0
     * otherwise. For a stored station "s1" the step returns a row holding 1 and the method returns
     * true; an unknown id gives 0 and false.
     */
    private static final boolean existsByStationId(String sql, String stationId, SQLiteConnection sQLiteConnection) {
        boolean bl;
        sQLiteConnection.getClass();
        SQLiteStatement statement = sQLiteConnection.prepare(sql);
        // Stays false if step() returns no row, so an empty result reads as not a favourite.
        bl = false;
        try {
            statement.bindText(1, stationId);
            if (statement.step()) {
                if ((int) statement.getLong(0) != 0) {
                    bl = true;
                }
            }
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws.
            statement.close();
        }
        return bl;
    }

    /**
     * Same EXISTS check as existsByStationId, reached through isFavouriteStation and so through
     * the observing flow.
     */
    private static final boolean existsByStationIdOnConnection(String sql, String stationId, SQLiteConnection sQLiteConnection) {
        boolean bl;
        sQLiteConnection.getClass();
        SQLiteStatement statement = sQLiteConnection.prepare(sql);
        bl = false;
        try {
            statement.bindText(1, stationId);
            if (statement.step()) {
                if ((int) statement.getLong(0) != 0) {
                    bl = true;
                }
            }
        } finally {
            statement.close();
        }
        return bl;
    }

    /**
     * A single step() runs the DELETE; a station id with no matching row deletes nothing and still
     * returns Unit.
     */
    private static final Unit deleteByStationIdOnConnection(String sql, String stationId, SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        SQLiteStatement statement = sQLiteConnection.prepare(sql);
        try {
            statement.bindText(1, stationId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps every row of the given query to a RadioFavouriteEntity, keeping the query's row order.
     */
    private static final List queryList(String sql, SQLiteConnection sQLiteConnection) {
        try {
            sQLiteConnection.getClass();
            SQLiteStatement statement = sQLiteConnection.prepare(sql);
            ArrayList list;
            try {
                // Column indexes are looked up by name once, before the loop. A missing column
                // throws here instead of reading the wrong field.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int stationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "station_id");
                int stationNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "station_name");
                int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                int logoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logo_url");
                int sourceUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_url");
                int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
                int categoryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_name");
                int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                list = new ArrayList();
                // Each step() advances one row; an empty table leaves the list empty rather than
                // null.
                while (statement.step()) {
                    long l = statement.getLong(idIndex);
                    String stationId = statement.getText(stationIdIndex);
                    String stationName = statement.getText(stationNameIndex);
                    String country = statement.getText(countryIndex);
                    String logoUrl = statement.getText(logoUrlIndex);
                    String sourceUrl = statement.getText(sourceUrlIndex);
                    // category_id and category_name are nullable: a NULL cell becomes null, while
                    // a stored 5 becomes Integer 5.
                    Integer categoryId = statement.isNull(categoryIdIndex) ? null : Integer.valueOf((int) statement.getLong(categoryIdIndex));
                    String categoryName = statement.isNull(categoryNameIndex) ? null : statement.getText(categoryNameIndex);
                    list.add(new RadioFavouriteEntity(l, stationId, stationName, country, logoUrl, sourceUrl, categoryId, categoryName, statement.getLong(createdAtIndex)));
                }
            }
            finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Newest first: ordering by created_at descending puts a favourite with created_at 200 before
     * one with 100.
     */
    public static ArrayList getAllList(SQLiteConnection sQLiteConnection) {
        return (ArrayList)RadioFavouriteDaoImpl.queryList("SELECT * FROM radio_favourites ORDER BY created_at DESC", sQLiteConnection);
    }

    public static boolean isFavourite(String s, SQLiteConnection sQLiteConnection) {
        String sql;
        sql = "SELECT EXISTS(SELECT 1 FROM radio_favourites WHERE station_id = ?)";
        return RadioFavouriteDaoImpl.existsByStationId(sql, s, sQLiteConnection);
    }

    /**
     * Removes every row whose station_id matches s.
     */
    public static void deleteByStationId(String s, SQLiteConnection sQLiteConnection) {
        String sql;
        sql = "DELETE FROM radio_favourites WHERE station_id = ?";
        RadioFavouriteDaoImpl.deleteByStationIdOnConnection(sql, s, sQLiteConnection);
    }

    /**
     * Row mapping used by observeAll, with the same columns and null handling as queryList.
     */
    private static final List queryFavouritesList(String sql, SQLiteConnection sQLiteConnection) {
        try {
            sQLiteConnection.getClass();
            SQLiteStatement statement = sQLiteConnection.prepare(sql);
            ArrayList list;
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int stationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "station_id");
                int stationNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "station_name");
                int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                int logoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logo_url");
                int sourceUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_url");
                int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
                int categoryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_name");
                int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                list = new ArrayList();
                while (statement.step()) {
                    long l = statement.getLong(idIndex);
                    String stationId = statement.getText(stationIdIndex);
                    String stationName = statement.getText(stationNameIndex);
                    String country = statement.getText(countryIndex);
                    String logoUrl = statement.getText(logoUrlIndex);
                    String sourceUrl = statement.getText(sourceUrlIndex);
                    Integer categoryId = statement.isNull(categoryIdIndex) ? null : Integer.valueOf((int) statement.getLong(categoryIdIndex));
                    String categoryName = statement.isNull(categoryNameIndex) ? null : statement.getText(categoryNameIndex);
                    list.add(new RadioFavouriteEntity(l, stationId, stationName, country, logoUrl, sourceUrl, categoryId, categoryName, statement.getLong(createdAtIndex)));
                }
            }
            finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ArrayList getAllFavourites(SQLiteConnection sQLiteConnection) {
        return (ArrayList)RadioFavouriteDaoImpl.queryFavouritesList("SELECT * FROM radio_favourites ORDER BY created_at DESC", sQLiteConnection);
    }

    /**
     * Static entry point for the save lambda; it forwards to insertFavourite, which uses this
     * DAO's adapter.
     */
    public static void insertOnConnection(RadioFavouriteDaoImpl radioFavouriteDaoImpl, RadioFavouriteEntity radioFavourite, SQLiteConnection sQLiteConnection) {
        RadioFavouriteDaoImpl.insertFavourite(radioFavouriteDaoImpl, radioFavourite, sQLiteConnection);
    }

    @Override
    public final Flow observeTrack(String string) {
        string.getClass();
        // Room re-runs the lambda and emits a new Boolean whenever radio_favourites changes; the
        // false flag means the lambda is not run in a transaction.
        return FlowUtil.createFlow(database, false, new String[]{"radio_favourites"}, connection -> isFavouriteStation(string, connection));
    }

    @Override
    public final Flow observeAll() {
        // Emits the full newest-first list again after each change to radio_favourites.
        return FlowUtil.createFlow(database, false, new String[]{"radio_favourites"}, connection -> getAllFavourites(connection));
    }

    @Override
    public final Object fetchTrack(String string, Continuation<? super Unit> continuation) {
        // Deletes the favourite with this station id. The flags ask for a writable connection
        // inside a transaction.
        Object result = DBUtil.performSuspending(database, false, true, connection -> {
            deleteByStationId(string, connection);
            return Unit.INSTANCE;
        }, continuation);
        // If the work suspended, the marker must go back to the caller so the coroutine can resume
        // later. Otherwise the delete has finished and Unit is the result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object save(RadioFavouriteEntity radioFavourite, Continuation<? super Unit> continuation) {
        // Runs a writable, transactional insert; through the adapter's INSERT OR REPLACE, a row
        // that conflicts on a key is replaced.
        Object result = DBUtil.performSuspending(database, false, true, connection -> {
            insertOnConnection(this, radioFavourite, connection);
            return Unit.INSTANCE;
        }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object exists(String string, Continuation<? super Boolean> continuation) {
        // Runs read-only and outside a transaction; the Boolean or the suspension marker is
        // returned as is.
        return DBUtil.performSuspending(database, true, false, connection -> isFavourite(string, connection), continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<RadioFavouriteEntity>> continuation) {
        // Takes a read-only snapshot of all favourites, newest first.
        return DBUtil.performSuspending(database, true, false, (Function1<SQLiteConnection, List<RadioFavouriteEntity>>) connection -> getAllList(connection), continuation);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns an empty list, so no migration classes are listed here.
         */
        public final List<KClass<?>> getMigrations() {
            return CollectionsKt.emptyList();
        }

        public Companion(int flags) {
        }
    }
}
