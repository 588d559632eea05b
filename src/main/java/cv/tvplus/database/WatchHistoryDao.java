/*
 * Reads and writes the watch_history table. Each public static helper takes an open
 * SQLiteConnection and passes a fixed SQL string to a private executor, which prepares, binds,
 * steps and closes the statement in a finally block. The instance methods implement
 * WatchHistoryAccess. They hand this DAO's LocalDatabase and a task object carrying their
 * arguments to DatabaseCalls.performSuspending, or to RoomFlows.createFlow for the observed list.
 * Inserts go through the instance's WatchHistoryInsertionAdapter, so insertHistory needs the DAO
 * itself. Updates, deletes, trims and queries need only the connection.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

import app.core.WatchHistoryAccess;
import app.core.WatchHistoryEntity;

public final class WatchHistoryDao implements WatchHistoryAccess {
    public static final int RECENT_LIMIT = 8;
    public static final Companion Companion = new Companion(0);
    /**
     * Shared by every suspending call and by the observed flow.
     */
    private final RoomDatabase database;
    private final EntityInsertAdapter insertionAdapter;

    public WatchHistoryDao(RoomDatabase database) {
        this.database = database;
        // The int argument is ignored by that constructor.
        insertionAdapter = new WatchHistoryInsertionAdapter(0);
    }

    public static void runUpdatePlayback(long positionMs, long durationMs, long watchedAt, int vodId, int episodeIndex,
            SQLiteConnection conn) {
        // Both vod_id and last_episode_index must match, so a row saved for a different episode is
        // left untouched and the update changes nothing.
        executePlaybackUpdate("UPDATE watch_history SET last_playback_position_ms = ?, last_playback_duration_ms = ?, watched_at = ? WHERE vod_id = ? AND last_episode_index = ?",
                positionMs, durationMs, watchedAt, vodId, episodeIndex, conn);
    }

    private static final List queryHistoryList(String sql, int limit, SQLiteConnection conn) {
        SQLiteStatement stmt = conn.prepare(sql);
        ArrayList result;
        try {
            // The limit is the only placeholder, bound before any row is read.
            stmt.bindLong(1, limit);
            // Column positions are resolved once, before stepping, and a missing column throws
            // before any row is built.
            int idx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int vodIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "vod_id");
            int vodNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "vod_name");
            int picIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "vod_pic");
            int remarksIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "vod_remarks");
            int typeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type_id");
            int epIdxIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_episode_index");
            int epNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_episode_name");
            int watchedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "watched_at");
            int posIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_playback_position_ms");
            int durIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_playback_duration_ms");
            // An empty table or a limit of 0 leaves this list empty rather than null.
            result = new ArrayList<>();
            while (stmt.step()) {
                long id = stmt.getLong(idx);
                // Integer columns come back as long and are narrowed to int here, so values
                // outside the int range would be truncated.
                int vodId = (int) stmt.getLong(vodIdIdx);
                String vodName = stmt.getText(vodNameIdx);
                String vodPic = stmt.getText(picIdx);
                String vodRemarks = stmt.getText(remarksIdx);
                int typeId = (int) stmt.getLong(typeIdx);
                int lastEpIdx = (int) stmt.getLong(epIdxIdx);
                String lastEpName = stmt.getText(epNameIdx);
                long watchedAt = stmt.getLong(watchedIdx);
                long position = stmt.getLong(posIdx);
                long duration = stmt.getLong(durIdx);
                result.add(new WatchHistoryEntity(id, vodId, vodName, vodPic,
                    vodRemarks, typeId, lastEpIdx, lastEpName, watchedAt, position, duration));
            }
        } finally {
            stmt.close();
        }
        return result;
    }

    private static final Unit executePlaybackUpdate(String sql, long positionMs, long durationMs, long watchedAt,
            int vodId, int episodeIndex, SQLiteConnection conn) {
        // Unlike the other executors, this one declares no checked exception; any failure is
        // rethrown unchanged through sneakyThrow.
        try {
            SQLiteStatement stmt = conn.prepare(sql);
            try {
                // Bind positions follow the UPDATE's placeholder order: position, duration,
                // watched_at, then the two WHERE values.
                stmt.bindLong(1, positionMs);
                stmt.bindLong(2, durationMs);
                stmt.bindLong(3, watchedAt);
                stmt.bindLong(4, vodId);
                stmt.bindLong(5, episodeIndex);
                stmt.step();
            } finally {
                stmt.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static ArrayList getRecentHistory(int limit, SQLiteConnection conn) {
        // Newest first by watched_at; with limit 3 and five rows, only the three most recent are
        // returned.
        return (ArrayList) queryHistoryList("SELECT * FROM watch_history ORDER BY watched_at DESC LIMIT ?", limit,
                conn);
    }

    public static void insertHistory(WatchHistoryDao dao, WatchHistoryEntity entity, SQLiteConnection conn) {
        // Needs the DAO instance because the insert adapter is an instance field.
        insertWithAdapter(dao, entity, conn);
    }

    private static final Unit executeDeleteByVodId(String sql, int vodId, SQLiteConnection conn) {
        SQLiteStatement stmt = conn.prepare(sql);
        long value = vodId;
        try {
            stmt.bindLong(1, value);
            stmt.step();
        } finally {
            stmt.close();
        }
        return Unit.INSTANCE;
    }

    private static final Unit executeTrim(String sql, int limit, SQLiteConnection conn) {
        SQLiteStatement stmt = conn.prepare(sql);
        long value = limit;
        try {
            stmt.bindLong(1, value);
            stmt.step();
        } finally {
            stmt.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the first matching row mapped to an entity, or null when no row matches vodId.
     */
    private static final WatchHistoryEntity queryHistoryEntry(String sql, int vodId, SQLiteConnection conn) {
        SQLiteStatement stmt = conn.prepare(sql);
        long value = vodId;
        WatchHistoryEntity result;
        try {
            stmt.bindLong(1, value);
            int idx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int vodIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "vod_id");
            int vodNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "vod_name");
            int vodPicIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "vod_pic");
            int vodRemarksIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "vod_remarks");
            int typeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type_id");
            int epIdxIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_episode_index");
            int epNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_episode_name");
            int watchedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "watched_at");
            int posIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_playback_position_ms");
            int durIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_playback_duration_ms");
            // Only one step is taken, so any further rows are ignored even without the SQL's LIMIT
            // 1.
            if (stmt.step()) {
                long id = stmt.getLong(idx);
                int rowVodId = (int) stmt.getLong(vodIdIdx);
                String vodName = stmt.getText(vodNameIdx);
                String vodPic = stmt.getText(vodPicIdx);
                String vodRemarks = stmt.getText(vodRemarksIdx);
                int typeId = (int) stmt.getLong(typeIdIdx);
                int epIdx = (int) stmt.getLong(epIdxIdx);
                String epName = stmt.getText(epNameIdx);
                long watchedAt = stmt.getLong(watchedAtIdx);
                long position = stmt.getLong(posIdx);
                long duration = stmt.getLong(durIdx);
                result = new WatchHistoryEntity(id, rowVodId, vodName, vodPic,
                    vodRemarks, typeId, epIdx, epName, watchedAt, position, duration);
            } else {
                result = null;
            }
        } finally {
            stmt.close();
        }
        return result;
    }

    public static WatchHistoryEntity loadByVodId(int vodId, SQLiteConnection conn) {
        return queryHistoryEntry("SELECT * FROM watch_history WHERE vod_id = ? LIMIT 1", vodId, conn);
    }

    public static void runDeleteByVodId(int vodId, SQLiteConnection conn) {
        // Removes every row for this vodId, whatever its episode index.
        executeDeleteByVodId("DELETE FROM watch_history WHERE vod_id = ?", vodId, conn);
    }

    private static final Unit insertWithAdapter(WatchHistoryDao dao, WatchHistoryEntity entity, SQLiteConnection conn) {
        dao.insertionAdapter.insert(conn, entity);
        return Unit.INSTANCE;
    }

    public static void runTrimToLimit(int limit, SQLiteConnection conn) {
        // Keeps the limit newest rows by watched_at and deletes the rest; with 10 rows and limit
        // 8, the two oldest go. Rows that tie on watched_at at the cut-off are kept or dropped in
        // unspecified order, and in SQLite a negative limit keeps everything.
        executeTrim("DELETE FROM watch_history WHERE id NOT IN (SELECT id FROM watch_history ORDER BY watched_at DESC LIMIT ?)",
                limit, conn);
    }

    @Override
    public final Object getByVodId(int vodId, Continuation<? super WatchHistoryEntity> continuation) {
        // The result from performSuspending is passed straight back: either the suspended marker
        // or the loaded entity or null.
        return DBUtil.performSuspending(database, true, false, connection -> loadByVodId(vodId, connection), continuation);
    }

    @Override
    public final Object trimToLimit(int limit, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(database, false, true, connection -> {
                    runTrimToLimit(limit, connection);
                    return Unit.INSTANCE;
                }, continuation);
        // The suspended marker must be returned as-is so the caller resumes later; any other
        // result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteByVodId(int vodId, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(database, false, true, connection -> {
                    runDeleteByVodId(vodId, connection);
                    return Unit.INSTANCE;
                }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object savePlayback(int vodId, int episodeIndex, long positionMs, long durationMs, long watchedAt,
            Continuation<? super Unit> continuation) {
        // The task stores the arguments in a different order from this method's parameters:
        // position, duration, watchedAt, vodId, episodeIndex.
        Object result = DBUtil.performSuspending(database, false, true, connection -> {
                    runUpdatePlayback(positionMs, durationMs, watchedAt, vodId, episodeIndex, connection);
                    return Unit.INSTANCE;
                }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeRecent(int limit) {
        // Only watch_history is named as the table this flow depends on, and the limit is captured
        // once when the flow is created.
        return FlowUtil.createFlow(database, false, new String[]{"watch_history"},
                connection -> getRecentHistory(limit, connection));
    }

    @Override
    public final Object saveEntry(WatchHistoryEntity entity, Continuation<? super Unit> continuation) {
        // The task holds this DAO because inserting needs its adapter.
        Object result = DBUtil.performSuspending(database, false, true, connection -> {
                    insertHistory(this, entity, connection);
                    return Unit.INSTANCE;
                }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e) so the compiler treats that branch as ending.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        private Companion() {}

        public final List<KClass<?>> getEntries() {
            // Always returns the same shared empty list, whatever has been stored.
            return CollectionsKt.emptyList();
        }

        public Companion(int i) {}
    }
}
