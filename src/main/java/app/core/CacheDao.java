package app.core;

import androidx.room.Dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the cache table, implemented by cv.tvplus.database.CacheDaoImpl. Methods taking a
 * Continuation are suspending calls; now is the time in epoch ms that expires_at is compared with.
 */
@Dao
public interface CacheDao {
    Object insertEntryAsync(CacheEntry entity, Continuation<? super Unit> continuation);

    Object insertAllAsync(List<CacheEntry> entities, Continuation<? super Unit> continuation);

    Object deleteEntryAsync(CacheEntry entity, Continuation<? super Unit> continuation);

    Object deleteByKeyAsync(String key, Continuation<? super Unit> continuation);

    Object deleteAllAsync(Continuation<? super Unit> continuation);

    Object deleteCategoryAsync(String category, Continuation<? super Unit> continuation);

    Object getEntryAsync(String key, long now, Continuation<? super CacheEntry> continuation);

    Flow<CacheEntry> observeEntry(String key, long now);

    Object getTotalSizeAsync(long now, Continuation<? super Long> continuation);

    Object countUnexpiredAsync(long now, Continuation<? super Integer> continuation);

    Flow<List<CacheEntry>> observeUnexpiredEntries(long now);

    Flow<List<CacheEntry>> observeEntriesByCategory(String category, long now);
}
