package cv.tvplus.service

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import core.Song
import core.cleanArtists
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {
    /**
     * Always indexes into activePlaybackPlaylist; every assignment here replaces the playlist and
     * resets this to 0 together, so index 0 is the song just started.
     */
    var activePlaybackIndex = 0
    var isRadioMode = false
    var activePlaybackPlaylist: List<Song> = emptyList()

    /**
     * Only song matches are searched, so the result holds no albums or artists.
     */
    suspend fun searchAll(query: String): List<MediaItem> {
        val results = mutableListOf<MediaItem>()

        try {
            coroutineScope {
                val songResponse = withContext(Dispatchers.IO) { musicApi.searchSongs(query) }
                songResponse.body()?.data.cleanArtists().forEach { results.add(buildMediaItem(it)) }
                results.size
            }
        } catch (e: Exception) {
            // A failed search leaves whatever was collected so far
        }

        return results
    }

    suspend fun searchAndPlayAlbum(query: String) {
        try {
            // Tracks matched directly by the query are played first
            val songResponse = withContext(Dispatchers.IO) { musicApi.searchAlbumTracks(query) }
            if (songResponse.isSuccessful) {
                val apiSongs = songResponse.body()?.data
                val implicitSongs = apiSongs.cleanArtists()
                if (implicitSongs.isNotEmpty()) {
                    // The queue state is replaced before playSong, so the queue matches the song
                    // being started.
                    isRadioMode = false
                    activePlaybackPlaylist = implicitSongs
                    activePlaybackIndex = 0
                    playSong(implicitSongs[0])
                    // Returning here skips the album search, so a direct match always wins.
                    return
                }
            }

            // Otherwise the tracks of the first matching album are played
            val albumResponse = withContext(Dispatchers.IO) { musicApi.searchAlbums(query) }
            // A missing body, album list or album ends the call without playing, leaving the
            // previous playlist and mode untouched.
            val body = albumResponse.body() ?: return
            val albums = body.data ?: return

            val firstAlbum = albums.firstOrNull() ?: return

            val trackResponse = withContext(Dispatchers.IO) {
                musicApi.getAlbumTracks(firstAlbum.albumTitle, firstAlbum.artistName)
            }

            val songs = trackResponse.body()?.data.cleanArtists()
            // An album with no tracks also keeps the previous playlist.
            if (songs.isNotEmpty()) {
                isRadioMode = false
                activePlaybackPlaylist = songs
                activePlaybackIndex = 0
                playSong(songs[0])
            }
        } catch (e: Exception) {
            // Playback is skipped when the lookup fails
        }
    }

    suspend fun searchAndPlayArtist(query: String) {
        try {
            // Songs matched directly by the query are played first
            val songResponse = withContext(Dispatchers.IO) { musicApi.searchArtistSongs(query) }
            if (songResponse.isSuccessful) {
                val apiSongs = songResponse.body()?.songList
                val implicitSongs = apiSongs.cleanArtists()
                if (implicitSongs.isNotEmpty()) {
                    isRadioMode = false
                    activePlaybackPlaylist = implicitSongs
                    activePlaybackIndex = 0
                    playSong(implicitSongs[0])
                    return
                }
            }

            // Otherwise the songs of the first matching artist are played
            val artistResponse = withContext(Dispatchers.IO) { musicApi.searchArtists(query) }
            // Only the first matching artist is used, looked up by its artistName.
            val artists = artistResponse.body()?.data ?: return

            val firstArtist = artists.firstOrNull() ?: return

            val songResp = withContext(Dispatchers.IO) { musicApi.getArtistSongs(firstArtist.artistName) }

            val songs = songResp.body()?.songList.cleanArtists()
            // An empty song list keeps the previous playlist and mode.
            if (songs.isNotEmpty()) {
                isRadioMode = false
                activePlaybackPlaylist = songs
                activePlaybackIndex = 0
                playSong(songs[0])
            }
        } catch (e: Exception) {
            // Playback is skipped when the lookup fails
        }
    }

}
