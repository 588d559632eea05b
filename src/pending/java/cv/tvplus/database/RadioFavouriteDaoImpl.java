package cv.tvplus.database;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import core.BoundLambda;
import app.core.CompositeEncoderImpl;
import app.core.ComponentContext;
import app.core.Continuation2;
import core.CoroutineState;
import core.DatabaseHandle;
import core.DatabaseRunner;
import app.core.DefaultArgsMarker;
import app.core.EmptyLists;
import app.core.Flow2;
import app.core.HttpFlagsUtil;
import core.IndexedLambda;
import core.InsertionAdapter;
import app.core.RadioFavourite;
import core.StringLambda;
import app.core.TrackRepository;
import app.core.UnitValue;

public final class RadioFavouriteDaoImpl
        implements TrackRepository {
    public static final Companion Companion = new Companion(0);
    public static final int VERSION = 8;
    private final DatabaseHandle database;
    private final InsertionAdapter insertAdapter;

    public RadioFavouriteDaoImpl(DatabaseHandle radioDatabase) {
        // getClass() only forces a NullPointerException here, so a null database fails at
        // construction rather than on first use.
        radioDatabase.getClass();
        database = radioDatabase;
        insertAdapter = new RadioFavouriteInsertAdapter(0);
    }

    public static boolean isFavouriteStation(String s, SQLiteConnection sQLiteConnection) throws Exception {
        String sql;
        sql = "SELECT EXISTS(SELECT 1 FROM radio_favourites WHERE station_id = ?)";
        return RadioFavouriteDaoImpl.existsByStationIdOnConnection(sql, s, sQLiteConnection);
    }

    private static final UnitValue insertFavourite(RadioFavouriteDaoImpl dao, RadioFavourite radioFavourite, SQLiteConnection sQLiteConnection) {
        // Null check on the connection before the adapter uses it.
        sQLiteConnection.getClass();
        dao.insertAdapter.insert(sQLiteConnection, radioFavourite);
        return UnitValue.INSTANCE;
    }

    private static final boolean existsByStationId(String sql, String stationId, SQLiteConnection sQLiteConnection) throws Exception {
        boolean bl;
        sQLiteConnection.getClass();
        // The statement is prepared before the try, so a failing prepare leaves nothing to close.
        // Once it is prepared, finally closes it even when binding or stepping throws.
        SQLiteStatement statement = sQLiteConnection.prepare(sql);
        bl = false;
        try {
            statement.bindText(1, stationId);
            if (statement.step()) {
                // EXISTS yields 0 or 1. If no row is stepped, the result stays false.
                if ((int) statement.getLong(0) != 0) {
                    bl = true;
                }
            }
        } finally {
            statement.close();
        }
        return bl;
    }

    private static final boolean existsByStationIdOnConnection(String sql, String stationId, SQLiteConnection sQLiteConnection) throws Exception {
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

    private static final UnitValue deleteByStationIdOnConnection(String sql, String stationId, SQLiteConnection sQLiteConnection) throws Exception {
        sQLiteConnection.getClass();
        SQLiteStatement statement = sQLiteConnection.prepare(sql);
        try {
            statement.bindText(1, stationId);
            // A single step runs the DELETE. A station id with no matching row removes nothing and
            // raises no error.
            statement.step();
        } finally {
            statement.close();
        }
        return UnitValue.INSTANCE;
    }

    private static final List queryList(String sql, SQLiteConnection sQLiteConnection) {
        try {
            sQLiteConnection.getClass();
            SQLiteStatement statement = sQLiteConnection.prepare(sql);
            ArrayList list;
            try {
                // Columns are looked up by name once, before stepping, so the order in which
                // SELECT * returns them does not matter.
                int idIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "id");
                int stationIdIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "station_id");
                int stationNameIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "station_name");
                int countryIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "country");
                int logoUrlIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "logo_url");
                int sourceUrlIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "source_url");
                int categoryIdIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "category_id");
                int categoryNameIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "category_name");
                int createdAtIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "created_at");
                list = new ArrayList();
                // An empty table leaves the loop at once and yields an empty list, not null.
                while (statement.step()) {
                    long l = statement.getLong(idIndex);
                    String stationId = statement.getText(stationIdIndex);
                    String stationName = statement.getText(stationNameIndex);
                    String country = statement.getText(countryIndex);
                    String logoUrl = statement.getText(logoUrlIndex);
                    String sourceUrl = statement.getText(sourceUrlIndex);
                    // The category id is narrowed from long to int, so stored values must fit in
                    // an int. For example, 4294967301 (2^32 + 5) would read back as 5.
                    Integer categoryId = statement.isNull(categoryIdIndex) ? null : Integer.valueOf((int) statement.getLong(categoryIdIndex));
                    String categoryName = statement.isNull(categoryNameIndex) ? null : statement.getText(categoryNameIndex);
                    // Only category_id and category_name get a null check on read; the other
                    // columns are read as they come.
                    list.add(new RadioFavourite(l, stationId, stationName, country, logoUrl, sourceUrl, categoryId, categoryName, statement.getLong(createdAtIndex)));
                }
            }
            finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            // Any throwable leaves through rethrow unchanged, including checked exceptions from
            // prepare or step. The return value is never used because rethrow always throws.
            throw rethrow(thrown);
        }
    }

    public static ArrayList getAllList(SQLiteConnection sQLiteConnection) {
        // Favourites come back newest first, ordered by created_at descending. Equal timestamps
        // have no defined order.
        return (ArrayList)RadioFavouriteDaoImpl.queryList("SELECT * FROM radio_favourites ORDER BY created_at DESC", sQLiteConnection);
    }

    public static boolean isFavourite(String s, SQLiteConnection sQLiteConnection) throws Exception {
        String sql;
        sql = "SELECT EXISTS(SELECT 1 FROM radio_favourites WHERE station_id = ?)";
        return RadioFavouriteDaoImpl.existsByStationId(sql, s, sQLiteConnection);
    }

    public static void deleteByStationId(String s, SQLiteConnection sQLiteConnection) throws Exception {
        String sql;
        sql = "DELETE FROM radio_favourites WHERE station_id = ?";
        RadioFavouriteDaoImpl.deleteByStationIdOnConnection(sql, s, sQLiteConnection);
    }

    private static final List queryFavouritesList(String sql, SQLiteConnection sQLiteConnection) {
        try {
            sQLiteConnection.getClass();
            SQLiteStatement statement = sQLiteConnection.prepare(sql);
            ArrayList list;
            try {
                int idIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "id");
                int stationIdIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "station_id");
                int stationNameIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "station_name");
                int countryIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "country");
                int logoUrlIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "logo_url");
                int sourceUrlIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "source_url");
                int categoryIdIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "category_id");
                int categoryNameIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "category_name");
                int createdAtIndex = HttpFlagsUtil.getColumnIndexOrThrow(statement, "created_at");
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
                    list.add(new RadioFavourite(l, stationId, stationName, country, logoUrl, sourceUrl, categoryId, categoryName, statement.getLong(createdAtIndex)));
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
        // Runs the same query as getAllList and returns the same shape of list.
        return (ArrayList)RadioFavouriteDaoImpl.queryFavouritesList("SELECT * FROM radio_favourites ORDER BY created_at DESC", sQLiteConnection);
    }

    public static void insertOnConnection(RadioFavouriteDaoImpl radioFavouriteDaoImpl, RadioFavourite radioFavourite, SQLiteConnection sQLiteConnection) {
        RadioFavouriteDaoImpl.insertFavourite(radioFavouriteDaoImpl, radioFavourite, sQLiteConnection);
    }

    @Override
    public final Flow2 observeTrack(String string) {
        // A null station id fails here, before any flow is created.
        string.getClass();
        return CompositeEncoderImpl.createFlow(database, false, new String[]{"radio_favourites"}, new StringLambda(string, (byte) 21));
    }

    @Override
    public final Flow2 observeAll() {
        return CompositeEncoderImpl.createFlow(database, false, new String[]{"radio_favourites"}, new IndexedLambda((byte) 28));
    }

    @Override
    public final Object fetchTrack(String string, Continuation2<? super UnitValue> continuation) {
        Object result = DatabaseRunner.performSuspending(continuation, database, false, true, new StringLambda(string, (byte) 20));
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends and is resumed
        // later. Any other result means the work already finished and is reported as Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object save(RadioFavourite radioFavourite, Continuation2<? super UnitValue> continuation) {
        Object result = DatabaseRunner.performSuspending(continuation, database, false, true, new BoundLambda(this, radioFavourite, (byte) 28));
        // Same rule as fetchTrack: the suspended marker passes through, and completion becomes
        // Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object existsAsync(String string, Continuation2<? super Boolean> continuation) {
        // The runner's result is returned as is, either the suspended marker or the Boolean
        // answer.
        return DatabaseRunner.performSuspending(continuation, database, true, false, new StringLambda(string, (byte) 19));
    }

    @Override
    public final Object getAll(Continuation2<? super List<RadioFavourite>> continuation) {
        return DatabaseRunner.performSuspending(continuation, database, true, false, new IndexedLambda((byte) 27));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        private Companion() {
        }

        public final List<ComponentContext> getMigrations() {
            return EmptyLists.EMPTY;
        }

        public Companion(int flags) {
        }
    }
}
