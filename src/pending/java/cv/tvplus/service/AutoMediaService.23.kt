package cv.tvplus.service

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import core.Song
import core.mapToSong
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    // ── STATE ─────────────────────────────────────────────────
    private var currentPlaylist: List<Song> = emptyList()
    var isRadioMode: Boolean = false
    var activePlaybackPlaylist: List<Song> = emptyList()
    var activePlaybackIndex: Int = 0
    var isShufflePlaybackMode: Boolean = false

    // Restores the last played radio station or song (with its saved queue) from preferences
    suspend fun resolveResumeMediaItem(): MediaItem? {
        // The radio branch returns early and leaves the playlist, index and radio-mode fields
        // unchanged.
        if (prefs.getBoolean("is_radio", false)) {
            val radioId = prefs.getString("radio_id", null) ?: return null
            return resolveRadioStationForPlayback(radioId)
        }

        val songId = prefs.getLong("song_id", 0L)
        // 0 is the default for a missing key, so it means no song was saved and nothing is
        // resumed.
        if (songId == 0L) return null

        val response = withContext(Dispatchers.IO) {
            musicApiService.getSongDetail(songId)
        }
        // If the detail response has no usable song, this returns null before any playback state
        // is changed.
        val song = mapToSong(response.body()?.data, true, songId) ?: return null
        val item = buildPlaybackMediaItem(song)

        val savedIds = prefs.getString("playlist_ids", null)
            ?.split(",")
            ?.mapNotNull { it.toLongOrNull() }
            ?: emptyList()

        // A queue is rebuilt only when more than one id was saved and it contains the resumed
        // song. For example, saved ids 5,9,12 with song 9 give index 1. Otherwise the queue is
        // just this song.
        if (savedIds.size > 1 && savedIds.contains(songId)) {
            // Only the resumed song is fully loaded; the rest of the queue is kept as id placeholders
            activePlaybackPlaylist = savedIds.map { id ->
                if (id == songId) song else Song(id, "", emptyList(), "", "", "", "", 0, 0, 0)
            }
            activePlaybackIndex = savedIds.indexOf(songId)
        } else {
            activePlaybackPlaylist = listOf(song)
            activePlaybackIndex = 0
        }
        // Radio mode is cleared only once a song has actually been resolved.
        isRadioMode = false
        return item
    }

    suspend fun resolveSearchPlayback(query: String, extras: Bundle?): List<MediaItem>? {
        // Every voice search resets shuffle, so a random-songs result decides its own mode.
        isShufflePlaybackMode = false

        var focus = extras?.getString(android.provider.MediaStore.EXTRA_MEDIA_FOCUS)
        var cleanQuery = query.stripAppName()

        var targetTitle: String? = null
        var targetArtist: String? = null
        var targetAlbum: String? = null
        var targetGenre: String? = null

        if (focus != null) {
            when (focus) {
                android.provider.MediaStore.Audio.Genres.ENTRY_CONTENT_TYPE -> {
                    targetGenre = extras?.getString(android.provider.MediaStore.EXTRA_MEDIA_GENRE)
                    // The query fills in only when the extra is absent. A present but blank extra
                    // skips this focus and drops to the plain-query path below.
                    if (targetGenre == null && !cleanQuery.isBlank()) {
                        targetGenre = cleanQuery
                    }

                    if (!targetGenre.isNullOrBlank()) {
                        if (targetGenre.isRadioQuery()) {
                            return resolveRadioForPlayback(genreOrQuery = targetGenre)
                        } else {
                            searchSongs(targetGenre)
                            return resolveSongListForPlayback(currentPlaylist)
                        }
                    }
                }
                android.provider.MediaStore.Audio.Media.ENTRY_CONTENT_TYPE -> {
                    targetTitle = extras?.getString(android.provider.MediaStore.EXTRA_MEDIA_TITLE)
                    if (targetTitle == null && !cleanQuery.isBlank()) {
                        targetTitle = cleanQuery
                    }

                    if (!targetTitle.isNullOrBlank()) {
                        // The title extra is stripped here because, unlike cleanQuery, it has not
                        // been stripped yet.
                        searchSongs(targetTitle.stripAppName())
                        return resolveSongListForPlayback(currentPlaylist)
                    }
                }
                android.provider.MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE -> {
                    targetArtist = extras?.getString(android.provider.MediaStore.EXTRA_MEDIA_ARTIST)
                    if (targetArtist == null && !cleanQuery.isBlank()) {
                        targetArtist = cleanQuery
                    }

                    if (!targetArtist.isNullOrBlank()) {
                        return resolveArtistForPlayback(targetArtist.stripAppName())
                    }
                }
                android.provider.MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE -> {
                    targetAlbum = extras?.getString(android.provider.MediaStore.EXTRA_MEDIA_ALBUM)
                    if (targetAlbum == null && !cleanQuery.isBlank()) {
                        targetAlbum = cleanQuery
                    }

                    if (!targetAlbum.isNullOrBlank()) {
                        return resolveAlbumForPlayback(targetAlbum.stripAppName())
                    }
                }
            }
        }

        // Fallback: no usable focus or focus value, treat the plain query
        val finalQuery = cleanQuery

        // Blank or generic queries skip every lookup and go straight to random songs.
        if (!finalQuery.isBlank() && !finalQuery.isGenericMusicQuery()) {
            // First try specifically as a Radio match
            if (finalQuery.isRadioQuery()) {
                return resolveRadioForPlayback(genreOrQuery = finalQuery)
            }

            // Then try as Song match
            searchSongs(finalQuery)
            if (currentPlaylist.isNotEmpty()) {
                return resolveSongListForPlayback(currentPlaylist)
            }

            // Then try as general match for Albums/Artists/etc.
            val searchResults = searchAll(finalQuery)
            // A null isPlayable counts as not playable.
            val firstPlayable = searchResults.firstOrNull { it.mediaMetadata.isPlayable == true }
            if (firstPlayable != null) {
                return resolveMediaIdForPlayback(firstPlayable.mediaId)
            }

            // Then try as a radio station match
            val officialRadios = searchRadioItemsForVoice(finalQuery, includeAll = true)
            val firstRadioMatch = officialRadios.firstOrNull { it.mediaMetadata.isPlayable == true }
            if (firstRadioMatch != null) {
                // A radio match that fails to resolve still plays random songs. A null from the
                // album or artist match above is returned as is.
                return resolveMediaIdForPlayback(firstRadioMatch.mediaId) ?: resolveRandomSongsForPlayback()
            }
        }

        // If nothing is found or the query is generic, play random songs
        return resolveRandomSongsForPlayback()
    }
}
