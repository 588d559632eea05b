package cv.tvplus.service

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import app.core.BoxComparator
import app.core.TrackMapper
import cv.tvplus.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {



    // ═══════════════════════════════════════════════════
    // COROUTINE LOADERS — fetch data, build list, return
    // ═══════════════════════════════════════════════════

    suspend fun loadRadioCategories(): List<MediaItem>? {
        // This call sits outside the try, so anything ensureAuth throws reaches the caller instead
        // of becoming null.
        ensureAuth()
        try {
            val response = withContext(Dispatchers.IO) { api.getRadioCategories() }
            if (response.isSuccessful) {
                val categories = response.body()?.radioCategories ?: emptyList()
                // An empty category list falls back to the flat station list instead of showing
                // only the Favourite entry.
                if (categories.isEmpty()) return loadRadioStations()
                val sortedCategories = categories
                    .filter { it.stationCountValue > 0 }
                    .sortedWith(BoxComparator(10.toByte()))

                val items = mutableListOf<MediaItem>()
                val favTitle = getString(R.string.auto_section_quick_picks)
                items.add(withGroupTitle(
                    buildBrowsableItem("radio_favourites", "Favourite", R.drawable.ic_favorite, true),
                    favTitle
                ))
                val catTitle = getString(R.string.auto_section_categories)
                // A category whose item fails to build is skipped rather than failing the whole
                // list.
                items.addAll(sortedCategories.mapNotNull { cat ->
                    runCatching {
                        withGroupTitle(
                            buildBrowsableMediaItem(
                                "radio_cat_${cat.slug}",
                                cat.name,
                                "${cat.stationCountValue} stations",
                                iconUrl = cat.iconUrlText,
                                extras = buildGridBrowseExtras(false),
                                mediaType = 31
                            ),
                            catTitle
                        )
                    }.getOrNull()
                })
                return items
            }
            // An unsuccessful HTTP response also falls back to stations; only an exception yields
            // null.
            return loadRadioStations()
        } catch (_: Exception) { return null }
    }

    suspend fun loadPlaylists(): List<MediaItem>? {
        try {
            val response = withContext(Dispatchers.IO) { api.getPlaylists() }
            if (response.isSuccessful) {
                // A missing body gives an empty list, not null.
                val members = response.body()?.playlistItems?.map { plist ->
                    buildBrowsableMediaItem("playlist_${plist.apiUrlValue}", plist.name,
                        plist.subtitle, iconUrl = plist.imageUrl, mediaType = 13)
                } ?: emptyList()
                return ArrayList(members)
            } else return null
        } catch (_: Exception) { return null }
    }

    suspend fun loadPlaylistSongs(playlistApiPath: String): List<MediaItem>? {
        try {
            val response = withContext(Dispatchers.IO) { api.getPlaylistSongs(playlistApiPath) }
            // Only an explicit false in the body's own flag rejects the response; a missing body
            // or flag passes.
            if (response.isSuccessful && (response.body()?.isSuccessful != false)) {
                val songs = response.body()?.payload?.songs
                val domainSongs = TrackMapper.toSongs(songs)
                // Songs whose toTrack throws are left out of the queue, so it can be shorter than
                // the browse list. Its id matches the Play All entry.
                setCurrentPlaylist(domainSongs.mapNotNull { song -> runCatching { song.toTrack() }.getOrNull() }, "play_all_playlist_$playlistApiPath")
                val members = domainSongs.mapNotNull { song ->
                    runCatching {
                        buildPlayableMediaItem(
                            "song_${song.songId}",
                            song.name ?: "Unknown",
                            artist = song.artists?.joinToString(", ") ?: "Unknown Artist",
                            imageUrl = song.picUrl ?: "",
                            audioUrl = runCatching { song.audioUrl }.getOrNull()
                        )
                    }.getOrNull()
                }
                val combined = members.toMutableList()
                // The count covers only songs whose items built successfully.
                return prependPlayAll(combined, "play_all_playlist_$playlistApiPath", "Play All — ${combined.size} songs")
            } else return null
        } catch (_: Exception) { return null }
    }

}
