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

/**
 * DAO for the bookmarks table. The static helpers each run one statement on a connection the
 * caller supplies. The instance methods hand those helpers, wrapped in callables, to
 * DatabaseRunner or to a flow.
 */
public final class BookmarkDaoImpl implements VodRepository {
    public static final int SCHEMA_VERSION = 8;
    public static final Columns COLUMNS = new Columns(0);
    private final RoomDatabase __db;
    private final EntityInsertAdapter __insertAdapterOfBookmark;

    public BookmarkDaoImpl(RoomDatabase roomDatabase) {
        // Calling getClass() throws NullPointerException on a null database, so a null is rejected
        // before it is stored.
        roomDatabase.getClass();
        this.__db = roomDatabase;
        // A single adapter is built here and reused for every insert made through performInsert.
        this.__insertAdapterOfBookmark = new BookmarkInsertAdapter(0);
    }

    /**
     * Returns the first row matched by the int bound to parameter 1, or null when there is no row.
     * Columns are found by name before stepping, so the order of SELECT * does not matter. The
     * statement is closed in finally even if a column lookup fails.
     */
    private static final BookmarkEntity querySingleBookmark(String str, int i, SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        SQLiteStatement prepare = sQLiteConnection.prepare(str);
        long j = (long) i;
        BookmarkEntity bookmark;
        try {
            prepare.bindLong(1, j);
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
            if (prepare.step()) {
                long j2 = prepare.getLong(columnIndexOrThrow);
                // vod_id, episode_count and type_id are read as long and narrowed to int. id and
                // the two timestamps stay long.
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

    public static BookmarkEntity getByVodId(int i, SQLiteConnection sQLiteConnection) {
        // LIMIT 1 keeps the result to one row even if several rows share the vod_id.
        return querySingleBookmark("SELECT * FROM bookmarks WHERE vod_id = ? LIMIT 1", i, sQLiteConnection);
    }

    public static ArrayList getAll(SQLiteConnection sQLiteConnection) {
        return (ArrayList) readBookmarks("SELECT * FROM bookmarks", sQLiteConnection);
    }

    /**
     * EXISTS always yields one row with 0 or 1 in column 0. Any non-zero value counts as true, and
     * a missing row gives false.
     */
    private static final boolean queryExists(String str, int i, SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        SQLiteStatement prepare = sQLiteConnection.prepare(str);
        long j = (long) i;
        boolean z = true;
        try {
            prepare.bindLong(1, j);
            return prepare.step() ? (int) prepare.getLong(0) == 0 ? false : z : false;
        } finally {
            prepare.close();
        }
    }

    /**
     * Uses the instance's adapter, so it needs the DAO object as well as the connection. It
     * returns the unit value so it can serve as a callable result.
     */
    private static final Unit performInsert(BookmarkDaoImpl bookmarkDaoImpl, BookmarkEntity bookmark,
            SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        bookmarkDaoImpl.__insertAdapterOfBookmark.insert(sQLiteConnection, bookmark);
        return Unit.INSTANCE;
    }

    public static boolean existsByVodId(int i, SQLiteConnection sQLiteConnection) {
        return queryExists("SELECT EXISTS(SELECT 1 FROM bookmarks WHERE vod_id = ?)", i, sQLiteConnection);
    }

    /**
     * Reads column 0 of each row as an int. An empty table gives an empty list, not null. Any
     * throwable, checked or not, is rethrown unchanged.
     */
    private static final List readIntColumn(String str, SQLiteConnection sQLiteConnection) {
        try {
            sQLiteConnection.getClass();
            SQLiteStatement prepare = sQLiteConnection.prepare(str);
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
            throw sneakyThrow(th);
        }
    }

    public static void deleteByVodId(int i, SQLiteConnection sQLiteConnection) {
        // Removes every row with this vod_id. A vod_id that matches nothing is not an error.
        executeWithVodId("DELETE FROM bookmarks WHERE vod_id = ?", i, sQLiteConnection);
    }

    public static ArrayList getAllVodIds(SQLiteConnection sQLiteConnection) {
        return (ArrayList) readIntColumn("SELECT vod_id FROM bookmarks", sQLiteConnection);
    }

    public static ArrayList getAllByNewest(SQLiteConnection sQLiteConnection) {
        // Newest first by created_at. Rows with equal created_at come back in no guaranteed order.
        return (ArrayList) readBookmarksInOrder("SELECT * FROM bookmarks ORDER BY created_at DESC", sQLiteConnection);
    }

    /**
     * Arguments are remarks, timestamp, vod_id, matching the placeholder order of the UPDATE.
     */
    public static void updateRemarksOnConnection(String str, long j, int i, SQLiteConnection sQLiteConnection) {
        executeRemarksUpdate("UPDATE bookmarks SET vod_remarks = ?, updated_at = ? WHERE vod_id = ?", str, j, i,
                sQLiteConnection);
    }

    /**
     * Arguments follow the SET order and end with vod_id for the WHERE clause. Reordering the SQL
     * means reordering these too.
     */
    public static void updateEpisodeMetadataOnConnection(String str, int i, String str2, String str3, long j, int i2,
            SQLiteConnection sQLiteConnection) {
        executeEpisodeUpdate("\n        UPDATE bookmarks\n        SET vod_remarks = ?,\n            episode_count = ?,\n            episode_signature = ?,\n            latest_episode_name = ?,\n            updated_at = ?\n        WHERE vod_id = ?\n        ",
                str, i, str2, str3, j, i2, sQLiteConnection);
    }

    /**
     * Same row-to-BookmarkEntity mapping as querySingleBookmark, applied to every row. Row order is
     * whatever the SQL gives; here there is no ORDER BY.
     */
    private static final List readBookmarks(String str, SQLiteConnection sQLiteConnection) {
        try {
            sQLiteConnection.getClass();
            SQLiteStatement prepare = sQLiteConnection.prepare(str);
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

    /**
     * One step() runs the statement. The affected-row count is never read, so matching zero rows
     * looks the same as matching several.
     */
    private static final Unit executeWithVodId(String str, int i, SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        SQLiteStatement prepare = sQLiteConnection.prepare(str);
        long j = (long) i;
        try {
            prepare.bindLong(1, j);
            prepare.step();
        } finally {
            prepare.close();
        }
        return Unit.INSTANCE;
    }

    private static final Unit executeEpisodeUpdate(String str, String str2, int i, String str3, String str4,
            long j, int i2, SQLiteConnection sQLiteConnection) {
        try {
            sQLiteConnection.getClass();
            SQLiteStatement prepare = sQLiteConnection.prepare(str);
            try {
                // Bind positions 1 to 6 must follow the placeholders in the SQL: remarks, count,
                // signature, latest name, timestamp, vod_id.
                prepare.bindText(1, str2);
                prepare.bindLong(2, i);
                prepare.bindText(3, str3);
                prepare.bindText(4, str4);
                prepare.bindLong(5, j);
                prepare.bindLong(6, i2);
                prepare.step();
            } finally {
                prepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static final Unit executeRemarksUpdate(String str, String str2, long j, int i,
            SQLiteConnection sQLiteConnection) {
        try {
            sQLiteConnection.getClass();
            SQLiteStatement prepare = sQLiteConnection.prepare(str);
            try {
                // Positions 1 to 3 are remarks, updated_at, vod_id, in SQL order.
                prepare.bindText(1, str2);
                prepare.bindLong(2, j);
                prepare.bindLong(3, i);
                prepare.step();
            } finally {
                prepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void insert(BookmarkDaoImpl bookmarkDaoImpl, BookmarkEntity bookmark, SQLiteConnection sQLiteConnection) {
        performInsert(bookmarkDaoImpl, bookmark, sQLiteConnection);
    }

    /**
     * Same mapping as readBookmarks. Any ordering comes only from the SQL string passed in.
     */
    private static final List readBookmarksInOrder(String str, SQLiteConnection sQLiteConnection) {
        try {
            sQLiteConnection.getClass();
            SQLiteStatement prepare = sQLiteConnection.prepare(str);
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
    public final Flow observeIsBookmarked(int i) {
        // Only the bookmarks table is named as a dependency of this flow.
        return FlowUtil.createFlow(this.__db, false, new String[]{"bookmarks"},
                connection -> existsByVodId(i, connection));
    }

    @Override
    public final Object updateEpisodeMetadata(int i, String str, int i2, String str2, String str3, long j,
            Continuation<? super Unit> continuation) {
        // The action takes vod_id last, while this method takes it first. Keep the two orders
        // straight when editing either.
        Object result = DBUtil.performSuspending(this.__db, false, true, new SqlMigrationAction(str, i2, str2, str3, j, i), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other result means the
        // work already finished, and the unit value is returned instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadItems(Continuation<? super List<BookmarkEntity>> continuation) {
        // The runner's result goes back as is: either the suspension marker or the loaded list.
        return DBUtil.performSuspending(this.__db, true, false, (Function1<SQLiteConnection, List<BookmarkEntity>>) connection -> getAll(connection), continuation);
    }

    @Override
    public final Object updateRemarks(int i, String str, long j, Continuation<? super Unit> continuation) {
        // The task takes remarks, timestamp, vod_id, the same order as updateRemarksOnConnection.
        Object result = DBUtil.performSuspending(this.__db, false, true, new ConnectionTask(str, j, i), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeBookmarksByNewest() {
        return FlowUtil.createFlow(this.__db, false, new String[]{"bookmarks"},
                connection -> getAllByNewest(connection));
    }

    @Override
    public final Object removeItem(int i, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, connection -> {
                    deleteByVodId(i, connection);
                    return Unit.INSTANCE;
                }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveItem(BookmarkEntity bookmark, Continuation<? super Unit> continuation) {
        // The DAO itself is passed so the callable can reach its insert adapter.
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
    public final Flow observeBookmark(int i) {
        return FlowUtil.createFlow(this.__db, false, new String[]{"bookmarks"},
                connection -> getByVodId(i, connection));
    }

    @Override
    public final Flow observeBookmarkedVodIds() {
        return FlowUtil.createFlow(this.__db, false, new String[]{"bookmarks"},
                connection -> getAllVodIds(connection));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Every constructor ignores its argument, and getColumns always returns the shared empty list.
     */
    public static final class Columns {
        public Columns(DefaultConstructorMarker marker) {}

        private Columns() {}

        public final List<KClass<?>> getColumns() {
            return CollectionsKt.emptyList();
        }

        public Columns(int i) {}
    }
}
