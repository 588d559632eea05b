package cv.tvplus.service

import android.app.Notification
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaLibraryService
import app.core.RadioStation
import core.Song
import core.findSongById
import cv.tvplus.R
import cv.tvplus.TVPlusApplication
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    lateinit var serviceScope: CoroutineScope

    lateinit var radioStationList: List<RadioStation>
    private lateinit var currentPlaylist: List<Song>
    private lateinit var recommendationStations: List<RadioStation>
    private lateinit var recommendationSongs: List<Song>

    fun buildItemForMediaId(mediaId: String): MediaItem? {
        // Branch order matters: the exact ids "radio_favourites" and the "radio_cat_" prefix must
        // be tested before the general "radio_" prefix, or they would be built as playable
        // stations.
        return when {
            mediaId == "root" -> buildRootItem()
            mediaId == "music" -> buildBrowsableItem("music", "Music", R.drawable.ic_music_note, isCategory = true)
            mediaId == "radio" -> buildBrowsableItem("radio", "Radio", R.drawable.ic_radio, isGrid = true)
            mediaId == "music_recent" -> buildBrowsableItem("music_recent", "Recently Played", R.drawable.ic_history)
            mediaId == "music_latest" -> buildBrowsableItem("music_latest", "Latest Songs", R.drawable.ic_music_note)
            mediaId == "music_random" -> buildBrowsableItem("music_random", "Shuffle Play", R.drawable.ic_shuffle)
            mediaId == "music_artists" -> buildBrowsableItem("music_artists", "Artists", R.drawable.ic_person)
            mediaId == "music_albums" -> buildBrowsableItem("music_albums", "Albums", R.drawable.ic_album)
            mediaId == "music_playlists" -> buildBrowsableItem("music_playlists", "Playlists", R.drawable.ic_playlist)
            mediaId == "radio_favourites" ->
                buildBrowsableItem("radio_favourites", "Favourite", R.drawable.ic_favorite, isGrid = true)
            mediaId == "recommended" -> buildRecommendedRootItem()
            // The title is the raw id after the prefix, e.g. "album_42" gets the title "42".
            mediaId.startsWith("artist_") -> buildBrowsableMediaItem(
                mediaId,
                mediaId.removePrefix("artist_"),
                mediaType = MediaMetadata.MEDIA_TYPE_ARTIST
            )
            mediaId.startsWith("album_") -> buildBrowsableMediaItem(
                mediaId,
                mediaId.removePrefix("album_"),
                mediaType = MediaMetadata.MEDIA_TYPE_ALBUM
            )
            mediaId.startsWith("playlist_") -> buildBrowsableMediaItem(
                mediaId,
                mediaId.removePrefix("playlist_"),
                mediaType = MediaMetadata.MEDIA_TYPE_PLAYLIST
            )
            mediaId.startsWith("radio_cat_") -> buildBrowsableMediaItem(
                mediaId,
                "Radio",
                extras = buildGridBrowseExtras(),
                mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_RADIO_STATIONS
            )
            // Reads the lateinit lists, which throw UninitializedPropertyAccessException if they
            // have not been assigned yet. An id found in neither list still gets an item, titled
            // "Song".
            mediaId.startsWith("song_") -> {
                // Look in the current playlist first, then in the recommendations
                val title = currentPlaylist.firstOrNull { "song_${it.id}" == mediaId }?.title
                    ?: recommendationSongs.firstOrNull { "song_${it.id}" == mediaId }?.title
                    ?: "Song"
                // No stream URL or artwork is passed, so the item rebuilt from an id alone has no
                // URI.
                buildPlayableMediaItem(mediaId, title)
            }
            mediaId.startsWith("radio_") -> {
                // Matches the ids made by buildPlayableRadioItem ("radio_" + station id). Any
                // other id gets the title "Radio".
                val title = radioStationList.firstOrNull { "radio_${it.id}" == mediaId }?.name
                    ?: recommendationStations.firstOrNull { "radio_${it.id}" == mediaId }?.name
                    ?: "Radio"
                buildPlayableMediaItem(mediaId, title, mediaType = MediaMetadata.MEDIA_TYPE_RADIO_STATION)
            }
            mediaId.startsWith("play_all_artist_") ||
                mediaId.startsWith("play_all_album_") ||
                mediaId.startsWith("play_all_playlist_") ||
                mediaId == "play_all_random" -> buildPlayableMediaItem(mediaId, "Play All")
            else -> null
        }
    }

    private fun buildMusicCategoryItems(includeRecent: Boolean): List<MediaItem> {
        val quickPicksGroup = getString(R.string.auto_section_quick_picks)
        val libraryGroup = getString(R.string.auto_section_library)
        return buildList {
            // Quick picks always come before the library entries, and "Recently Played" is added
            // only on request.
            if (includeRecent) {
                add(withGroupTitle(
                    buildBrowsableItem("music_recent", "Recently Played", R.drawable.ic_history),
                    quickPicksGroup
                ))
            }
            add(withGroupTitle(
                buildBrowsableItem("music_latest", "Latest Songs", R.drawable.ic_music_note),
                quickPicksGroup
            ))
            add(withGroupTitle(
                buildBrowsableItem("music_random", "Shuffle Play", R.drawable.ic_shuffle),
                quickPicksGroup
            ))
            add(withGroupTitle(
                buildBrowsableItem("music_artists", "Artists", R.drawable.ic_person),
                libraryGroup
            ))
            add(withGroupTitle(
                buildBrowsableItem("music_albums", "Albums", R.drawable.ic_album),
                libraryGroup
            ))
            add(withGroupTitle(
                buildBrowsableItem("music_playlists", "Playlists", R.drawable.ic_playlist),
                libraryGroup
            ))
        }
    }

    private fun buildBrowsableItem(
        mediaId: String,
        title: String,
        iconRes: Int,
        isGrid: Boolean = false,
        isCategory: Boolean = false
    ): MediaItem {
        // isCategory takes precedence over isGrid, so "music" uses category-list hints and "radio"
        // uses plain grid hints.
        val extras = when {
            isCategory -> buildCategoryBrowseExtras(isGrid)
            isGrid -> buildGridBrowseExtras()
            else -> buildListBrowseExtras()
        }
        
        // Every item built here is a mixed folder, whatever its content.
        val mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_MIXED

        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtworkUri("android.resource://$packageName/$iconRes".toUri())
            .setIsBrowsable(true)
            .setIsPlayable(false)
            .setMediaType(mediaType)
            .setExtras(extras)
            .build()
        return MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build()
    }

    /**
     * Leaf items pass browsable = false, so only the playable hint is set.
     */
    private fun buildListBrowseExtras(browsable: Boolean = true, playable: Boolean = true): Bundle {
        return Bundle().apply {
            if (browsable) putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1) // LIST
            if (playable) putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)   // LIST
        }
    }

    private fun buildGridBrowseExtras(browsable: Boolean = true, playable: Boolean = true): Bundle {
        return Bundle().apply {
            if (browsable) putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2) // GRID
            if (playable) putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 2)   // GRID
        }
    }

    /**
     * In category style, browsable children are drawn as categories, while playable children fall
     * back to list or grid.
     */
    private fun buildCategoryBrowseExtras(isGrid: Boolean): Bundle {
        return Bundle().apply {
            if (isGrid) {
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 4) // CATEGORY_GRID
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 2)  // GRID
            } else {
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 3) // CATEGORY_LIST
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)  // LIST
            }
        }
    }

    private fun buildBrowsableMediaItem(
        mediaId: String,
        title: String,
        subtitle: String? = null,
        description: String? = null,
        artworkUrl: String? = null,
        extras: Bundle = buildListBrowseExtras(),
        mediaType: Int = MediaMetadata.MEDIA_TYPE_FOLDER_MIXED
    ): MediaItem {
        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setIsBrowsable(true)
            .setIsPlayable(false)
            .setMediaType(mediaType)
            .setExtras(extras)
             .apply {
                if (!artworkUrl.isNullOrBlank()) {
                    setArtworkUri(artworkUrl.toUri())
                }
            }
            .build()
        return MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build()
    }

    /**
     * The play icon comes from a local drawable. The item is playable but carries no URI, so it is
     * found by its id alone.
     */
    private fun buildPlayAllItem(mediaId: String, title: String): MediaItem {
        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtworkUri("android.resource://$packageName/${R.drawable.ic_play}".toUri())
            .setIsBrowsable(false)
            .setIsPlayable(true)
            .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
            .setExtras(buildListBrowseExtras(browsable = false))
            .build()
        return MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build()
    }

    private fun buildPlayableRadioItem(station: RadioStation): MediaItem {
        // The station subtitle goes in the artist slot, where the browser shows it under the
        // title.
        val title = station.name ?: "Radio"
        val description = radioSubtitle(station)
        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(description)
            .setDescription(station.description.orEmpty())
            .setIsBrowsable(false)
            .setIsPlayable(true)
            .setMediaType(MediaMetadata.MEDIA_TYPE_RADIO_STATION)
            .setExtras(buildGridBrowseExtras(browsable = false))
            .apply {
                station.imageUrl?.takeIf { it.isNotBlank() }?.let { setArtworkUri(it.toUri()) }
            }
            .build()
        return MediaItem.Builder()
            .setMediaId("radio_${station.id}")
            .setMediaMetadata(metadata)
            .apply {
                // A null or blank stream URL leaves the item without a URI.
                station.streamUrl?.takeIf { it.isNotBlank() }?.let { setUri(it.toUri()) }
            }
            .build()
    }

    fun buildPlayableItem(song: Song): MediaItem {
        val title = song.title ?: "Unknown"
        // A null list gives "Unknown Artist", and an empty list gives an empty string. ["A", "B"]
        // becomes "A, B".
        val artist = song.artists?.joinToString(", ") ?: "Unknown Artist"
        val album = song.albumName ?: ""
        val streamUrl = song.streamUrl
        val coverUrl = song.coverUrl
        val duration = song.duration

        // Multiplying by 1000L turns seconds into milliseconds as a Long, e.g. 215 becomes 215000.
        // A negative result leaves the duration unset.
        val durationMs = duration * 1000L

        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(artist)
            .setAlbumTitle(album)
            .setDurationMs(if (durationMs >= 0) durationMs else null)
            .setIsBrowsable(false)
            .setIsPlayable(true)
            .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
            .setExtras(buildListBrowseExtras(browsable = false))
            .apply {
                if (!coverUrl.isNullOrBlank()) {
                    setArtworkUri(coverUrl.toUri())
                }
            }
            .build()
        return MediaItem.Builder()
            .setMediaId("song_${song.id}")
            .setMediaMetadata(metadata)
            .apply {
                if (!streamUrl.isNullOrBlank()) {
                    setUri(streamUrl.toUri())
                }
            }
            .build()
    }

    private fun buildPlayableMediaItem(
        mediaId: String,
        title: String,
        subtitle: String? = null,
        description: String? = null,
        artworkUrl: String? = null,
        streamUrl: String? = null,
        extras: Bundle = buildListBrowseExtras(browsable = false),
        mediaType: Int = MediaMetadata.MEDIA_TYPE_MUSIC,
        durationMs: Long? = null
    ): MediaItem {
        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(subtitle)
            .setDescription(description)
            .setDurationMs(if (durationMs != null && durationMs >= 0) durationMs else null)
            .setIsBrowsable(false)
            .setIsPlayable(true)
            .setMediaType(mediaType)
            .setExtras(extras)
             .apply {
                if (!artworkUrl.isNullOrBlank()) {
                    setArtworkUri(artworkUrl.toUri())
                }
            }
            .build()
        return MediaItem.Builder()
            .setMediaId(mediaId)
            .setMediaMetadata(metadata)
            .apply {
                if (!streamUrl.isNullOrBlank()) {
                    setUri(streamUrl.toUri())
                }
            }
            .build()
    }

    // Fetches the song synchronously and returns its stream URL, or null when none is available.
    private fun blockingResolveSongUrl(songId: Long): String? {
        return try {
            // runBlocking holds the calling thread until the request returns, so this must not run
            // on the main thread. Any exception, including a failed request, ends in null.
            val response = runBlocking(Dispatchers.IO) { api.getSongInfo(songId) }
            val song = findSongById(response.body()?.data, true, songId) ?: return null
            val streamUrl = song.streamUrl?.takeIf { it.isNotBlank() } ?: return null
            // The playlist swap is launched on serviceScope and not awaited, so the URL is
            // returned before the swap has happened.
            serviceScope.launch {
                (application as TVPlusApplication).playlistManager.swapToStreamUrl(song, streamUrl, songId)
            }
            streamUrl
        } catch (e: Exception) { null }
    }

    private fun buildPlaceholderNotification(): Notification {
        // On Android 8 and later this id must match a registered notification channel, or the
        // notification is not shown.
        val builder = NotificationCompat.Builder(this, "auto_media_channel")
        builder.setSmallIcon(R.drawable.ic_music_note)
        
        // Falls back to the app name when no title has been stored.
        val title = prefs.getString("title", null) 
            ?: getString(R.string.app_name)

        builder.setContentTitle(title)

        val artist = prefs.getString("artist", null)
        // A blank stored artist leaves the content text empty rather than showing whitespace.
        builder.setContentText(if (artist == null || artist.isBlank()) null else artist)

        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        builder.setCategory(NotificationCompat.CATEGORY_TRANSPORT)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // Ongoing keeps the notification from being swiped away. Local-only keeps it off paired
        // devices, and public visibility shows it in full on the lock screen.
        builder.setOngoing(true)
        builder.setLocalOnly(true)

        return builder.build()
    }

}
