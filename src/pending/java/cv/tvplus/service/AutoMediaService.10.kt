package cv.tvplus.service

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {

    /**
     * All coroutine work in this service runs under a [SupervisorJob], so a single failing child
     * never cancels its siblings.
     */
    private val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Guards against firing duplicate artwork coroutines for the same URL already in flight. */
    private val artworkLoadsInFlight: MutableSet<String> = mutableSetOf()

    private suspend fun loadArtistSongs(id: String): List<MediaItem>? {
        return try {
            val response = withContext(Dispatchers.IO) { ApiModule.apiService.getArtistSongs(id) }
            // A null body still counts as success here, so only an explicit false success flag
            // rejects the response.
            if (response.isSuccessful && (response.body()?.success == true || response.body() == null)) {
                val songs  = response.body()?.songList
                val entries = songs.toEntries()
                // The playlist source ID matches the Play All item's ID, so both point at the same
                // queue.
                setCurrentPlaylist(entries, currentPlaylistSourceId = "play_all_artist_$id")
                // Entries that fail to build are skipped
                entries.mapNotNull { entry ->
                    try {
                        // A throw here drops only this entry, not the whole list.
                        buildPlayableItem(entry)
                    } catch (e: Exception) {
                        null
                    }
                }.toMutableList().let { items ->
                    prependPlayAll(items, "play_all_artist_$id", "Play All — ${items.size} songs")
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
    private suspend fun loadArtists(): List<MediaItem>? {
        return try {
            val response = withContext(Dispatchers.IO) { ApiModule.apiService.getArtists() }
            if (response.isSuccessful) {
                val artists = response.body()?.data.orEmpty()

                // The media ID embeds the artist name, so "artist_X" comes back through
                // loadChildrenOnce as loadArtistSongs("X").
                artists.map { artist ->
                    buildBrowsableMediaItem(
                        mediaId           = "artist_${artist.nameValue}",
                        title             = artist.nameValue,
                        subtitle          = "${artist.songCountValue} songs",
                        artistPictureUrl  = artist.pictureUrl,
                        mediaType         = MediaMetadata.MEDIA_TYPE_ARTIST
                    )
                }.toMutableList()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    // ── Artwork async loader ──────────────────────────────────────────────────
    /**
     * Loads the artwork for [thumbUrl] in the background, at most one load per URL at a time.
     */
    private fun loadArtworkAsync(thumbUrl: String) {
        // add returns false when the URL is already present, so a second call before the first
        // finishes starts nothing.
        if (!artworkLoadsInFlight.add(thumbUrl)) return  // already in flight — skip

        serviceScope.launch {
            // Fetching and decoding run on Dispatchers.Default, off the main dispatcher.
            val bitmap = withContext(Dispatchers.Default) {
                ThumbCache.getBytes(thumbUrl)?.let { ThumbCache.toSquareBitmap(it, false) }
            }
            if (bitmap == null) {
                // The URL is released on failure too, so a later call can retry it.
                artworkLoadsInFlight.remove(thumbUrl)
                return@launch
            }

            artworkLoadsInFlight.remove(thumbUrl)
        }
    }

    /**
     * Load children for a media ID.
     */
    private suspend fun loadChildrenOnce(parentId: String): List<MediaItem>? = try {
        when (parentId) {
            "radio"           -> loadRadioCategories()
            "music_artists"   -> loadArtists()
            "music_albums"    -> loadAlbums()
            "music_latest"    -> loadLatestSongs()
            "music_random"    ->  loadRandomSongs()
            "music_recent"    ->  loadRecentlyPlayed()
            "music_playlists" ->  loadPlaylists()
            "recommended"     ->  loadRecommendations()
            else -> when {
                parentId.startsWith("radio_cat_")      -> {
                    // "radio_cat_12" gives 12; a non-numeric suffix gives an empty list rather
                    // than null.
                    val catId = parentId.removePrefix("radio_cat_").toIntOrNull()
                    if (catId != null) loadRadioCategoryStations(catId) else mutableListOf<MediaItem>()
                }
                parentId.startsWith("artist_") -> loadArtistSongs(parentId.removePrefix("artist_"))
                parentId.startsWith("album_")  -> loadAlbumSongs(parentId.removePrefix("album_"))
                // Prefix IDs are reached only after every fixed ID has failed to match.
                parentId.startsWith("playlist_") -> loadPlaylistSongs(parentId.removePrefix("playlist_"))
                else                                   -> mutableListOf<MediaItem>()
            }
        }
    } catch (e: Exception) {
        // Null marks a failed load, unlike the empty list returned for an unknown ID.
        null
    }

}
