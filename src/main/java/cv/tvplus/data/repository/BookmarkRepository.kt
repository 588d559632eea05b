package cv.tvplus.data.repository

import android.content.Context
import app.core.BookmarkEntity
import app.core.EpisodeCheckScheduler
import app.core.VodRepository
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException

/**
 * Wraps a lazily obtained VodRepository; each write method returns a Result instead of throwing,
 * while coroutine cancellation still propagates.
 */
class BookmarkRepository(
    @JvmField internal val databaseLazy: Lazy<VodRepository>,
    @param:ApplicationContext private val context: Context
) {
    suspend fun addBookmark(
        vodId: Int,
        vodName: String,
        vodPic: String,
        vodRemarks: String,
        typeId: Int,
        episodeCount: Int,
        episodeSignature: String,
        latestEpisodeName: String
    ): Result<Unit> {
        return runOnDatabase(vodId, "Failed to bookmark VOD $vodId") {
            saveItem(
                BookmarkEntity(
                    0L,
                    vodId,
                    vodName,
                    vodPic,
                    vodRemarks,
                    episodeCount,
                    episodeSignature,
                    latestEpisodeName,
                    typeId,
                    System.currentTimeMillis(),
                    System.currentTimeMillis()
                )
            )
        }.onSuccess {
            // This only runs when the save succeeded, and onSuccess hands back the same Result, so
            // scheduling errors never turn a saved bookmark into a failure.
            try {
                EpisodeCheckScheduler.schedulePeriodicCheck(context)
                // The work name carries the vodId, so bookmarking two different VODs gives two
                // differently named checks.
                EpisodeCheckScheduler.scheduleImmediateCheck(
                    context,
                    "bookmark_added_$vodId",
                    0L
                )
            } catch (e: CancellationException) {
                // Rethrown before the generic catch so that coroutine cancellation is not silently
                // swallowed.
                throw e
            } catch (e: Exception) {
                // A failed check scheduling does not affect the bookmark result.
            }
        }
    }

    suspend fun removeBookmark(vodId: Int): Result<Unit> {
        return runOnDatabase(vodId, "Failed to remove bookmark for VOD $vodId") {
            removeItem(vodId)
        }
    }

    suspend fun updateEpisodeMetadata(
        vodId: Int,
        remarks: String,
        episodeCount: Int,
        episodeSignature: String,
        latestEpisodeName: String
    ): Result<Unit> = runOnDatabase(vodId, "Failed to update episode metadata for VOD $vodId") {
        // This six-argument call, with the timestamp added, resolves on the VodRepository
        // receiver, not recursively on this five-argument method.
        updateEpisodeMetadata(vodId, remarks, episodeCount, episodeSignature, latestEpisodeName, System.currentTimeMillis())
    }

    // Any failure while loading yields an empty list; cancellation is still propagated.
    suspend fun getBookmarks() = try {
        // A null repository from the lazy provider also yields an empty list.
        databaseLazy.get()?.loadItems() ?: emptyList()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }

    private suspend fun runOnDatabase(
        vodId: Int,
        errorMessage: String,
        operation: suspend VodRepository.() -> Unit
    ): Result<Unit> {
        // When the provider yields null, the operation never runs and the caller gets a failure
        // naming the VOD.
        val database = databaseLazy.get()
            ?: return Result.failure(IllegalStateException("Bookmark database unavailable for VOD $vodId"))
        return try {
            database.operation()
            // Success is reported only after the operation has returned without throwing.
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
