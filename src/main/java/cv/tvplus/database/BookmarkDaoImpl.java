/*
 * Implements the bookmark store over a Room database table named bookmarks. Public suspending
 * methods pass a connection block to DBUtil.performSuspending, which runs it and returns either
 * its result or COROUTINE_SUSPENDED. Observing methods wrap a query in FlowUtil.createFlow, which
 * re-runs it whenever the bookmarks table is invalidated. Each static helper takes an
 * SQLiteConnection, prepares one statement, binds its parameters by position, steps it and closes
 * it in a finally block. Rows are mapped to BookmarkEntity by looking up eleven columns by name,
 * and inserts go through one BookmarkInsertAdapter held by the instance.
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

import app.core.BookmarkEntity;
import app.core.ConnectionTask;
import app.core.SqlMigrationAction;
import app.core.VodRepository;

public final class BookmarkDaoImpl implements VodRepository {
    public static final int STABILITY = 8;
    public static final Columns COLUMNS = new Columns(0);
    /**
     * Shared by every public method, and passed to each performSuspending and createFlow call so
     * that they all use the same database and invalidation tracker.
     */
    private final RoomDatabase __db;
    /**
     * Built once per DAO and reused for every insert; saveItem reaches it by passing this through
     * insert and performInsert.
     */
    private final EntityInsertAdapter __insertAdapterOfBookmark;

    public BookmarkDaoImpl(RoomDatabase database) {
        // Fails with NullPointerException before any field is set if no database is given.
        database.getClass();
        this.__db = database;
        this.__insertAdapterOfBookmark = new BookmarkInsertAdapter(0);
    }

    /**
     * Reads at most one row. The statement is closed in the finally block even when a column
     * lookup throws.
     */
    private static final BookmarkEntity querySingleBookmark(String sql, int vodId, SQLiteConnection connection) {
        connection.getClass();
        SQLiteStatement prepare = connection.prepare(sql);
        BookmarkEntity bookmark;
        try {
            prepare.bindLong(1, vodId);
            // Columns are resolved by name, so the order of columns that SELECT * returns does not
            // matter, but a missing column throws here before any row is read.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_id");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_name");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_pic");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_remarks");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episode_count");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episode_signature");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "latest_episode_name");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "type_id");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "created_at");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "updated_at");
            // Only the first row is read; an empty result gives null rather than an exception.
            if (prepare.step()) {
                long j2 = prepare.getLong(columnIndexOrThrow);
                // The long is narrowed to int, so a stored value above Integer.MAX_VALUE would
                // wrap around.
                int i2 = (int) prepare.getLong(columnIndexOrThrow2);
                String text = prepare.getText(columnIndexOrThrow3);
                String text2 = prepare.getText(columnIndexOrThrow4);
                String text3 = prepare.getText(columnIndexOrThrow5);
                int i3 = (int) prepare.getLong(columnIndexOrThrow6);
                String text4 = prepare.getText(columnIndexOrThrow7);
                String text5 = prepare.getText(columnIndexOrThrow8);
                int i4 = (int) prepare.getLong(columnIndexOrThrow9);
                long j3 = prepare.getLong(columnIndexOrThrow10);
                long j4 = prepare.getLong(columnIndexOrThrow11);
                bookmark = new BookmarkEntity(j2, i2, text, text2, text3, i3, text4, text5, i4, j3, j4);
            } else {
                bookmark = null;
            }
        } finally {
            prepare.close();
        }
        return bookmark;
    }

    public static BookmarkEntity getByVodId(int vodId, SQLiteConnection connection) {
        // Gives null when no bookmark has this vod_id; LIMIT 1 keeps the first match if there are
        // several.
        return querySingleBookmark("SELECT * FROM bookmarks WHERE vod_id = ? LIMIT 1", vodId, connection);
    }

    public static ArrayList getAll(SQLiteConnection connection) {
        // The cast holds because readBookmarks always builds an ArrayList.
        return (ArrayList) readBookmarks("SELECT * FROM bookmarks", connection);
    }

    /**
     * Binds vodId to the single placeholder and reads column 0 of the first row.
     */
    private static final boolean queryExists(String sql, int vodId, SQLiteConnection connection) {
        connection.getClass();
        SQLiteStatement prepare = connection.prepare(sql);
        try {
            prepare.bindLong(1, vodId);
            // An EXISTS query yields exactly one row holding 0 or 1, so any nonzero value means a
            // match; if step returns false the answer is false.
            return prepare.step() && (int) prepare.getLong(0) != 0;
        } finally {
            prepare.close();
        }
    }

    /**
     * Returns Unit so that it can serve as the body of a Kotlin function block.
     */
    private static final Unit performInsert(BookmarkDaoImpl dao, BookmarkEntity bookmark,
            SQLiteConnection connection) {
        connection.getClass();
        // The adapter prepares and runs its own INSERT OR REPLACE statement on this connection.
        dao.__insertAdapterOfBookmark.insert(connection, bookmark);
        return Unit.INSTANCE;
    }

    public static boolean existsByVodId(int vodId, SQLiteConnection connection) {
        return queryExists("SELECT EXISTS(SELECT 1 FROM bookmarks WHERE vod_id = ?)", vodId, connection);
    }

    /**
     * Collects column 0 of every row as an Integer; an empty table gives an empty list, never
     * null.
     */
    private static final List readIntColumn(String sql, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement prepare = connection.prepare(sql);
            ArrayList list;
            try {
                list = new ArrayList<>();
                while (prepare.step()) {
                    list.add(Integer.valueOf((int) prepare.getLong(0)));
                }
            } finally {
                prepare.close();
            }
            return list;
        } catch (Throwable th) {
            // Any failure, checked or not, propagates to the caller unchanged.
            throw sneakyThrow(th);
        }
    }

    public static void deleteByVodId(int vodId, SQLiteConnection connection) {
        // Deleting a vod_id that is not present changes nothing and raises no error.
        executeWithVodId("DELETE FROM bookmarks WHERE vod_id = ?", vodId, connection);
    }

    public static ArrayList getAllVodIds(SQLiteConnection connection) {
        return (ArrayList) readIntColumn("SELECT vod_id FROM bookmarks", connection);
    }

    public static ArrayList getAllByNewest(SQLiteConnection connection) {
        // Newest first by created_at; rows with equal created_at come back in an order that SQLite
        // does not fix.
        return (ArrayList) readBookmarksInOrder("SELECT * FROM bookmarks ORDER BY created_at DESC", connection);
    }

    public static void updateRemarksOnConnection(String remarks, long timestamp, int vodId, SQLiteConnection connection) {
        // Arguments are bound in the order of the placeholders: remarks to 1, timestamp to 2,
        // vodId to 3. If no row matches vodId, nothing is updated.
        executeRemarksUpdate("UPDATE bookmarks SET vod_remarks = ?, updated_at = ? WHERE vod_id = ?", remarks, timestamp, vodId,
                connection);
    }

    public static void updateEpisodeMetadataOnConnection(String remarks, int episodeCount, String episodeSignature, String latestEpisodeName, long timestamp, int vodId,
            SQLiteConnection connection) {
        // Updates five columns of every row with this vod_id and leaves id, vod_name, vod_pic,
        // type_id and created_at untouched.
        executeEpisodeUpdate("\n        UPDATE bookmarks\n        SET vod_remarks = ?,\n            episode_count = ?,\n            episode_signature = ?,\n            latest_episode_name = ?,\n            updated_at = ?\n        WHERE vod_id = ?\n        ",
                remarks, episodeCount, episodeSignature, latestEpisodeName, timestamp, vodId, connection);
    }

    /**
     * Same row-to-BookmarkEntity mapping as querySingleBookmark, applied to every row. Row order is
     * whatever the SQL gives; here there is no ORDER BY.
     */
    private static final List readBookmarks(String sql, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement prepare = connection.prepare(sql);
            ArrayList list;
            try {
                int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_id");
                int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_name");
                int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_pic");
                int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_remarks");
                int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episode_count");
                int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episode_signature");
                int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "latest_episode_name");
                int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "type_id");
                int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "created_at");
                int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "updated_at");
                // The list is created only after every column index is resolved, so a missing
                // column fails before any row is read.
                list = new ArrayList<>();
                while (prepare.step()) {
                    long j = prepare.getLong(columnIndexOrThrow);
                    int i = (int) prepare.getLong(columnIndexOrThrow2);
                    String text = prepare.getText(columnIndexOrThrow3);
                    String text2 = prepare.getText(columnIndexOrThrow4);
                    String text3 = prepare.getText(columnIndexOrThrow5);
                    int i2 = (int) prepare.getLong(columnIndexOrThrow6);
                    String text4 = prepare.getText(columnIndexOrThrow7);
                    String text5 = prepare.getText(columnIndexOrThrow8);
                    int i3 = (int) prepare.getLong(columnIndexOrThrow9);
                    long j2 = prepare.getLong(columnIndexOrThrow10);
                    long j3 = prepare.getLong(columnIndexOrThrow11);
                    list.add(new BookmarkEntity(j, i, text, text2, text3, i2, text4, text5, i3, j2, j3));
                }
            } finally {
                prepare.close();
            }
            return list;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * A single step runs the statement once. Any row count is ignored.
     */
    private static final Unit executeWithVodId(String sql, int vodId, SQLiteConnection connection) {
        connection.getClass();
        SQLiteStatement prepare = connection.prepare(sql);
        try {
            prepare.bindLong(1, vodId);
            prepare.step();
        } finally {
            prepare.close();
        }
        return Unit.INSTANCE;
    }

    private static final Unit executeEpisodeUpdate(String sql, String remarks, int episodeCount, String episodeSignature, String latestEpisodeName,
            long timestamp, int vodId, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement prepare = connection.prepare(sql);
            try {
                // The bind positions must follow the order of the placeholders in the SET clause
                // and then the WHERE clause; moving a column in the SQL means renumbering these
                // binds.
                prepare.bindText(1, remarks);
                prepare.bindLong(2, episodeCount);
                prepare.bindText(3, episodeSignature);
                prepare.bindText(4, latestEpisodeName);
                prepare.bindLong(5, timestamp);
                prepare.bindLong(6, vodId);
                prepare.step();
            } finally {
                prepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static final Unit executeRemarksUpdate(String sql, String remarks, long timestamp, int vodId,
            SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement prepare = connection.prepare(sql);
            try {
                // Position 3 is the WHERE vod_id parameter, after the two SET values.
                prepare.bindText(1, remarks);
                prepare.bindLong(2, timestamp);
                prepare.bindLong(3, vodId);
                prepare.step();
            } finally {
                prepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Public entry that the saveItem lambda calls to reach the private insert path.
     */
    public static void insert(BookmarkDaoImpl dao, BookmarkEntity bookmark, SQLiteConnection connection) {
        performInsert(dao, bookmark, connection);
    }

    /**
     * Uses the same mapping as readBookmarks. Rows are appended in step order, so the list keeps
     * the ORDER BY of the SQL.
     */
    private static final List readBookmarksInOrder(String sql, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement prepare = connection.prepare(sql);
            ArrayList list;
            try {
                int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_id");
                int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_name");
                int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_pic");
                int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "vod_remarks");
                int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episode_count");
                int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episode_signature");
                int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "latest_episode_name");
                int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "type_id");
                int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "created_at");
                int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "updated_at");
                list = new ArrayList<>();
                while (prepare.step()) {
                    long j = prepare.getLong(columnIndexOrThrow);
                    int i = (int) prepare.getLong(columnIndexOrThrow2);
                    String text = prepare.getText(columnIndexOrThrow3);
                    String text2 = prepare.getText(columnIndexOrThrow4);
                    String text3 = prepare.getText(columnIndexOrThrow5);
                    int i2 = (int) prepare.getLong(columnIndexOrThrow6);
                    String text4 = prepare.getText(columnIndexOrThrow7);
                    String text5 = prepare.getText(columnIndexOrThrow8);
                    int i3 = (int) prepare.getLong(columnIndexOrThrow9);
                    long j2 = prepare.getLong(columnIndexOrThrow10);
                    long j3 = prepare.getLong(columnIndexOrThrow11);
                    list.add(new BookmarkEntity(j, i, text, text2, text3, i2, text4, text5, i3, j2, j3));
                }
            } finally {
                prepare.close();
            }
            return list;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Flow observeIsBookmarked(int vodId) {
        // The block checks for existence and emits a Boolean. It runs again each time the
        // bookmarks table changes, so the flow follows saves and removals.
        return FlowUtil.createFlow(this.__db, false, new String[]{"bookmarks"},
                connection -> existsByVodId(vodId, connection));
    }

    @Override
    public final Object updateEpisodeMetadata(int vodId, String remarks, int episodeCount, String episodeSignature, String latestEpisodeName, long timestamp,
            Continuation<? super Unit> continuation) {
        // Runs as a write inside a transaction. The arguments are handed to SqlMigrationAction in
        // a different order from this method's parameters, with vodId last.
        Object result = DBUtil.performSuspending(this.__db, false, true, new SqlMigrationAction(remarks, episodeCount, episodeSignature, latestEpisodeName, timestamp, vodId), continuation);
        // Passing COROUTINE_SUSPENDED back tells the caller to suspend; any other result means the
        // work finished, and it is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadItems(Continuation<? super List<BookmarkEntity>> continuation) {
        // A read-only call with no transaction. The raw ArrayList from getAll is passed back as
        // the list result.
        return DBUtil.performSuspending(this.__db, true, false, (Function1<SQLiteConnection, List<BookmarkEntity>>) connection -> getAll(connection), continuation);
    }

    @Override
    public final Object updateRemarks(int vodId, String remarks, long timestamp, Continuation<? super Unit> continuation) {
        // Runs as a write inside a transaction; ConnectionTask receives remarks, timestamp and
        // vodId in that order.
        Object result = DBUtil.performSuspending(this.__db, false, true, new ConnectionTask(remarks, timestamp, vodId), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeBookmarksByNewest() {
        // Emits the whole table, newest first, each time the bookmarks table changes.
        return FlowUtil.createFlow(this.__db, false, new String[]{"bookmarks"},
                connection -> getAllByNewest(connection));
    }

    @Override
    public final Object removeItem(int vodId, Continuation<? super Unit> continuation) {
        // Runs the delete as a write inside a transaction; the same suspension check follows.
        Object result = DBUtil.performSuspending(this.__db, false, true, connection -> {
                    deleteByVodId(vodId, connection);
                    return Unit.INSTANCE;
                }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveItem(BookmarkEntity bookmark, Continuation<? super Unit> continuation) {
        // Because the adapter uses INSERT OR REPLACE, saving a bookmark whose id, or any unique
        // column, conflicts with an existing row replaces that row.
        Object result = DBUtil.performSuspending(this.__db, false, true, connection -> {
                    insert(this, bookmark, connection);
                    return Unit.INSTANCE;
                }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeBookmark(int vodId) {
        // Emits null while no bookmark has this vod_id, and the entity once one is saved.
        return FlowUtil.createFlow(this.__db, false, new String[]{"bookmarks"},
                connection -> getByVodId(vodId, connection));
    }

    @Override
    public final Flow observeBookmarkedVodIds() {
        // Emits every stored vod_id, in no fixed order, each time the table changes.
        return FlowUtil.createFlow(this.__db, false, new String[]{"bookmarks"},
                connection -> getAllVodIds(connection));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(th) to satisfy the
        // compiler.
        throw (T) thrown;
    }

    public static final class Columns {
        public Columns(DefaultConstructorMarker marker) {}

        private Columns() {}

        public final List<KClass<?>> getColumns() {
            // Always returns an empty list.
            return CollectionsKt.emptyList();
        }

        public Columns(int i) {}
    }
}
