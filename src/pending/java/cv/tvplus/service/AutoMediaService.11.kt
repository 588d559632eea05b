package cv.tvplus.service

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import app.core.AuthStatus
import app.core.CollectionUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    @Inject
    lateinit var musicApi: MusicApi

    /** Estado de autenticacao atual desta sessao. */
    @Volatile var authStatus: AuthStatus = AuthStatus.UNKNOWN

    suspend fun loadChildrenWithRetry(mediaId: String): List<MediaItem>? {
        // Once signed out, every node returns null, including root and the local lists.
        if (authStatus == AuthStatus.SIGNED_OUT) return null

        return when (mediaId) {
            "root" -> buildRootItems()
            "music" -> buildMusicCategoryItems(withContext(Dispatchers.IO) { hasUsableSession() })
            "radio_favourites" -> localListOrAuthError(loadRadioFavourites())
            "music_recent" -> localListOrAuthError(loadRecentlyPlayed())
            else -> {
                val auth = ensureAuth()
                if (auth == AuthStatus.SIGNED_OUT || !hasActiveNetwork()) return null

                // Two attempts, 800 ms apart; an empty result on the last one is kept
                // only while the session is still usable, otherwise the user is signed out.
                repeat(2) { attempt ->
                    val result = loadChildrenOnce(mediaId)
                    // A null result always retries, but an empty list is accepted only on the
                    // second attempt, so a first empty answer is retried once.
                    if (result != null && (result.isNotEmpty() || attempt == 1)) {
                        if (result.isEmpty() && !hasUsableSession()) {
                            // Already signed out: return without notifying again, so the browse
                            // tree change is signalled once per sign-out.
                            if (authStatus == AuthStatus.SIGNED_OUT) return null
                            authStatus = AuthStatus.SIGNED_OUT
                            notifyBrowseTreeChanged()
                            return null
                        }
                        return result
                    }
                    if (attempt == 0) delay(800)
                }
                null
            }
        }
    }

    suspend fun loadLatestSongs(): List<MediaItem>? {
        return try {
            val response = withContext(Dispatchers.IO) { musicApi.getLatestSongs().execute() }
            if (response.isSuccessful) {
                val songs = CollectionUtils.toSongList(response.body()?.songs)
                currentPlaylist = songs
                // Songs whose item fails to build are dropped, so this list can be shorter than
                // currentPlaylist.
                songs.mapNotNull { runCatching { buildPlayableItem(it) }.getOrNull() }
            } else {
                response.code()
                null
            }
        } catch (e: Exception) {
            // Any exception yields null, the same as a non-success response.
            null
        }
    }

}
