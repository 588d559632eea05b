/*
 * Stores and reads watch history through a DAO obtained lazily, and swallows every exception. On
 * failure, callers get a skipped write or a null or empty result rather than an error.
 * saveProgress records the episode that was opened, saveSession records the playback position, and
 * observeRecent streams recent entries with a limit of 50.
 */
package app.core

import cv.tvplus.database.WatchHistoryDao
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf

class WatchHistoryRepository(
    val watchHistoryDaoLazy: Lazy<WatchHistoryDao>
) {
    /**
     * This is read through Lazy on every access, and a null DAO makes each operation do nothing or
     * return an empty result.
     */
    val dao: WatchHistoryDao? get() = watchHistoryDaoLazy.get()

    suspend fun saveProgress(
        vodId: Int,
        vodName: String,
        vodPic: String,
        vodRemarks: String,
        typeId: Int,
        lastEpisodeIndex: Int,
        lastEpisodeName: String
    ) {
        try {
            val existing = dao?.getByVodId(vodId)
            // This is false when no record exists, so a new title starts at 0; switching from
            // episode 2 to 3 also resets position and duration to 0.
            val sameEpisode = existing?.lastEpisodeIndex == lastEpisodeIndex
            val entity =
                WatchHistoryEntity(
                    /* id = */ existing?.idHolder ?: 0L,
                    /* vodId = */ vodId,
                    /* vodName = */ vodName,
                    /* vodPic = */ vodPic,
                    /* vodRemarks = */ vodRemarks,
                    /* typeId = */ typeId,
                    /* lastEpisodeIndex = */ lastEpisodeIndex,
                    /* lastEpisodeName = */ lastEpisodeName,
                    /* watchedAt = */ System.currentTimeMillis(),
                    /* lastPlaybackPositionMs = */ if (sameEpisode) existing?.lastPlaybackPositionMs ?: 0L else 0L,
                    /* lastPlaybackDurationMs = */ if (sameEpisode) existing?.lastPlaybackDurationMs ?: 0L else 0L
                )
            dao?.saveEntry(entity)
            dao?.trimToLimit(50)
        } catch (_: Exception) {}
    }

    suspend fun saveSession(
        vodId: Int,
        lastEpisodeIndex: Int,
        positionMs: Long,
        durationMs: Long
    ) {
        try {
            dao?.savePlayback(vodId, lastEpisodeIndex, positionMs, durationMs, System.currentTimeMillis())
        } catch (_: Exception) {}
    }

    suspend fun getRecord(vodId: Int): WatchHistoryEntity? =
        try { dao?.getByVodId(vodId) } catch (_: Exception) { null }

    fun observeRecent(): Flow<List<WatchHistoryEntity>> {
        val historyDao = dao ?: return flowOf(emptyList())
        return try {
            (historyDao as WatchHistoryAccess).observeRecent(50).catch { emit(emptyList()) }
        } catch (_: Exception) {
            flowOf(emptyList())
        }
    }
}
