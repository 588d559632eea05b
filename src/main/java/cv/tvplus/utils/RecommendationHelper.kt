package cv.tvplus.utils

import android.content.Context
import android.net.Uri
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import app.core.WatchHistoryAccess
import app.core.WatchHistoryEntity
import cv.tvplus.database.WatchHistoryDao
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Helper for the Android TV Watch Next row, used by TvRecommendationUpdater.
 */
class RecommendationHelper(
    @JvmField val context: Context
) {
    /**
     * The helper is built with a Context only, so the watch-history DAO is read from the
     * singleton component. The DAO is null when the database could not be opened.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WatchHistoryEntryPoint {
        fun watchHistoryDao(): WatchHistoryDao?
    }

    /**
     * Returns the newest watch_history row by watched_at, or null when there is no database, the
     * table is empty or the read fails.
     */
    suspend fun getMostRecentlyPlayed(context: Context): WatchHistoryEntity? {
        return try {
            val dao: WatchHistoryAccess = EntryPointAccessors
                .fromApplication(context, WatchHistoryEntryPoint::class.java)
                .watchHistoryDao() ?: return null
            dao.observeRecent(1).first().firstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Builds a "continue watching" Watch Next program for a history entry. The intent URI is the
     * cvtv://recommendations/vod/<id> link that MainActivity.handleTvRecommendationIntent opens.
     * An entry with an episode name is shown as a TV episode, otherwise as a movie; the playback
     * position is set only when a duration was saved.
     */
    fun buildWatchNextProgram(entity: WatchHistoryEntity, context: Context): WatchNextProgram {
        val episodeName = entity.lastEpisodeName ?: ""
        val isEpisode = episodeName.isNotEmpty()
        val builder = WatchNextProgram.Builder()
        builder.setWatchNextType(TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
            .setLastEngagementTimeUtcMillis(entity.watchedAt)
        builder.setType(
            if (isEpisode) TvContractCompat.WatchNextPrograms.TYPE_TV_EPISODE
            else TvContractCompat.WatchNextPrograms.TYPE_MOVIE
        )
        builder.setTitle(entity.vodName)
        builder.setInternalProviderId(entity.vodId.toString())
        builder.setIntentUri(Uri.parse("cvtv://recommendations/vod/${entity.vodId}"))
        if (isEpisode) builder.setEpisodeTitle(episodeName)
        if (!entity.vodRemarks.isNullOrEmpty()) builder.setDescription(entity.vodRemarks)
        if (!entity.vodPic.isNullOrEmpty()) builder.setPosterArtUri(Uri.parse(entity.vodPic))
        if (entity.lastPlaybackDurationMs > 0L) {
            builder.setLastPlaybackPositionMillis(entity.lastPlaybackPositionMs.toInt())
            builder.setDurationMillis(entity.lastPlaybackDurationMs.toInt())
        }
        return builder.build()
    }
}
