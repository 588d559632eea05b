package cv.tvplus.service

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import core.mapTracks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hilt fills apiService at injection; touching it before that throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    @Inject lateinit var apiService: MusicApiService

    /**
     * Up to three requests run in order: songs by ID, then album details, then a search by album
     * name. Only the HTTP calls run on Dispatchers.IO; mapping runs on the caller's dispatcher.
     */
    suspend fun resolveAlbumForPlayback(albumId: String): List<MediaItem> {
        // 1) Tentar carregar músicas diretamente pelo ID do álbum
        val items = withContext(Dispatchers.IO) { apiService.getAlbumSongs(albumId) }
            .body()?.data.mapTracks()

        if (items.isNotEmpty()) {
            return resolveSongListForPlayback(items)
        }

        // 2) Fallback: buscar dados do álbum para obter nome, depois buscar músicas por nome
        val album = withContext(Dispatchers.IO) { apiService.getAlbum(albumId) }
            .body()
            ?.data
            ?.firstOrNull()

        // Only the first album entry's name drives the search. No album means an empty result.
        val fallbackItems = if (album != null) {
            withContext(Dispatchers.IO) { apiService.getMusic(query = album.albumName) }
                .body()?.data.mapTracks()
        } else {
            emptyList()
        }

        return resolveSongListForPlayback(fallbackItems)
    }

    suspend fun resolveArtistForPlayback(arid: String): List<MediaItem> {
        // 1) Tentar músicas diretamente pelo ID do artista
        val items = withContext(Dispatchers.IO) { apiService.getArtist(arid) }
            .body()?.songList.mapTracks()
        if (items.isNotEmpty()) {
            return resolveSongListForPlayback(items)
        }
        // 2) Fallback: buscar dados do artista para obter o nome, depois buscar músicas por nome
        val artist = withContext(Dispatchers.IO) { apiService.getArtistInfo(arid) }
            .body()
            ?.artistsList
            ?.firstOrNull()
        // Only the first artist entry's name is used for the name lookup.
        val fallbackItems = if (artist != null) {
            withContext(Dispatchers.IO) { apiService.getArtistByName(artist.name) }
                .body()?.songList.mapTracks()
        } else {
            emptyList()
        }
        return resolveSongListForPlayback(fallbackItems)
    }

}
