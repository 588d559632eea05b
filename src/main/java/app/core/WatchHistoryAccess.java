package app.core;

import androidx.room.Dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the watch_history table, implemented by cv.tvplus.database.WatchHistoryDao. Methods
 * taking a Continuation are suspending calls.
 */
@Dao
public interface WatchHistoryAccess {
    Object getByVodId(int vodId, Continuation<? super WatchHistoryEntity> continuation);

    Object trimToLimit(int limit, Continuation<? super Unit> continuation);

    Object deleteByVodId(int vodId, Continuation<? super Unit> continuation);

    Object savePlayback(int vodId, int episodeIndex, long positionMs, long durationMs, long watchedAt, Continuation<? super Unit> continuation);

    Flow<List<WatchHistoryEntity>> observeRecent(int limit);

    Object saveEntry(WatchHistoryEntity entity, Continuation<? super Unit> continuation);
}
