package cv.tvplus.service

import androidx.media3.common.MediaItem
import core.Song
import core.emptyIfNull
import core.toEntry
import core.toSongs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {

    @JvmField
    var isShufflePlaybackMode: Boolean = false
    private var currentPlaylist: List<Song> = emptyList()
    private var recommendationSongs: List<Song> = emptyList()

    // ═══════════════════════════════════════════════════════════════
    //  Resolve media ID → MediaItems
    // ═══════════════════════════════════════════════════════════════

    suspend fun resolveMediaIdForPlayback(mediaId: String): List<MediaItem> {
        // Reset on every call so that only the "play_all_random" branch leaves shuffle mode on;
        // otherwise an earlier shuffled request would carry over.
        isShufflePlaybackMode = false
        return when {
            mediaId == "play_all_random" -> {
                isShufflePlaybackMode = true
                // A cached list for this id skips the network call.
                val songs = cachedPlaylistFor(mediaId) ?: run {
                    val r = withContext(Dispatchers.IO) { musicService.syncPlayback() }
                    r.body()?.songs.toSongs()
                }
                resolveSongListForPlayback(songs)
            }
            mediaId.startsWith("play_all_artist_") -> {
                val artistId = mediaId.removePrefix("play_all_artist_")
                val songs = cachedPlaylistFor(mediaId) ?: run {
                    val r = withContext(Dispatchers.IO) { musicService.getArtist(artistId) }
                    val detail = r.body()
                    detail?.songList.toSongs()
                }
                resolveSongListForPlayback(songs)
            }
            mediaId.startsWith("play_all_album_") -> {
                val albumId = mediaId.removePrefix("play_all_album_")
                val songs = cachedPlaylistFor(mediaId) ?: run {
                    val r = withContext(Dispatchers.IO) { musicService.getAlbum(albumId) }
                    val detail = r.body()
                    detail?.songs.toSongs()
                }
                resolveSongListForPlayback(songs)
            }
            mediaId.startsWith("play_all_playlist_") -> {
                val playlistId = mediaId.removePrefix("play_all_playlist_")
                val songs = cachedPlaylistFor(mediaId) ?: run {
                    val r = withContext(Dispatchers.IO) { musicService.getPlaylist(playlistId) }
                    // Entries that fail to convert are skipped
                    r.body()?.payload?.songs.emptyIfNull()
                        .mapNotNull { runCatching { it.toSong() }.getOrNull() }
                }
                resolveSongListForPlayback(songs)
            }
            // Single song: use the current queue when it holds the song, else the
            // recommendations, else a single-track queue.
            mediaId.startsWith("song_") -> {
                // A suffix that is not a number, such as "song_abc", resolves to no items instead
                // of throwing.
                val songId = mediaId.removePrefix("song_").toLongOrNull()
                    ?: return emptyList<MediaItem>()
                // The network lookup runs only when neither list holds the song; a null result
                // ends resolution with an empty list.
                val entry =
                    currentPlaylist.find { it.id == songId }
                        ?: recommendationSongs.find { it.id == songId }
                        ?: run {
                            val r = withContext(Dispatchers.IO) { musicService.getSong(songId) }
                            r.body()?.data.toEntry(
                                isFallback = true,
                                fallbackId = songId
                            )
                        }
                        ?: return emptyList<MediaItem>()
                // Keeping the list that holds the song lets playback continue through that queue
                // rather than stopping after one track.
                val resolveBase: List<Song> = when {
                    currentPlaylist.any { it.id == entry.id } -> currentPlaylist
                    recommendationSongs.any { it.id == entry.id } -> recommendationSongs
                    else -> listOf(entry)
                }
                // The entry is looked up by the same id in the list it came from, so a match is
                // expected; if none is found, the -1 becomes 0 and playback starts at the first
                // track.
                val index = resolveBase.indexOfFirst { it.id == entry.id }.coerceAtLeast(0)
                resolveSongListForPlayback(resolveBase, index)
            }
            mediaId.startsWith("radio_") -> {
                resolveRadioQueueForPlayback(mediaId.removePrefix("radio_"))
            }
            else -> emptyList()
        }
    }

}
