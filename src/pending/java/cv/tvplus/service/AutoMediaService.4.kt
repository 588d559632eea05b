package cv.tvplus.service

import android.app.PendingIntent
import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.core.AutoMediaPlayer
import app.core.RadioStation
import app.core.RecommendationResult
import app.core.RecommendationSources
import app.core.Song
import cv.tvplus.R
import cv.tvplus.auto.CvtvCarAppService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.coroutineScope

@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {

    companion object {
        /**
         * Case and surrounding spaces are ignored, so " Adele" and "adele" give the same key.
         */
        fun normalizeArtistKey(artist: String): String = artist.trim().lowercase()
    }

    private var currentPlaylistSourceId: String? = null
    private var currentPlaylist: List<Song> = emptyList()

    fun buildPlaybackMediaItem(song: Song): MediaItem {
        val mediaId = "song_" + song.getId()
        val songTitle = song.getTitle()
        val displaySongTitle = songTitle.ifBlank { "\u2026" }
        val songArtist = song.getArtistName()
        val songAlbum = song.getAlbumName()
        val songImageUrl = song.getCoverUrl()
        val songStreamUrl = song.getStreamUrl()

        return buildPlayableMediaItem(
            mediaId = mediaId,
            title = displaySongTitle,
            subtitle = songArtist,
            artist = songAlbum,
            artworkUri = songImageUrl,
            mediaUri = songStreamUrl.ifBlank { "cvtvsong://song/" + song.getId() },
            durationMs = song.getDuration() * 1000L
        )
    }

    private fun buildRadioTimelineItem(station: RadioStation, mediaUri: String? = null): MediaItem {
        val stationId = station.getId()
        val name = station.getName()
        return buildPlayableMediaItem(
            mediaId = "radio_" + stationId,
            title = name,
            subtitle = radioSubtitle(station),
            artist = station.getDescription().ifBlank { "Live Radio" },
            artworkUri = radioArtworkUri(station),
            mediaUri = mediaUri ?: ("cvtvradio://station/" + stationId),
            mediaType = MediaMetadata.MEDIA_TYPE_RADIO_STATION
        )
    }

    suspend fun buildRecommendations(): RecommendationResult {
        val mediaItems = mutableListOf<MediaItem>()
        val songsList = mutableListOf<Song>()
        val stationsList = mutableListOf<RadioStation>()
        val seenSongIds = mutableSetOf<Long>()
        val seenStationIds = mutableSetOf<String>()
        val songArtistCount = mutableMapOf<String, Int>()
        val recentSongs = getRecentlyPlayedSongs()
        val recentStations = getRecentlyPlayedRadioStations()

        for (song in recentSongs) {
            // At most three recent songs open the list, each from a different artist because the
            // limit here is one.
            if (songsList.size >= 3) break
            addSong(seenSongIds, songArtistCount, mediaItems, songsList, song, maxSongsPerArtist = 1)
        }

        // Up to two distinct lead artists from the listening history seed the recommendations.
        val seedArtistKeys = recentSongs.asSequence()
            .map { song -> (song.getArtists() as? List<*>)?.firstOrNull() as? String }
            .filterNotNull()
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinctBy { normalizeArtistKey(it) }
            .take(2)
            .toList()
        // coroutineScope returns only after every child started inside it has finished. A failing
        // child cancels the others and rethrows here.
        val recommendationSources: RecommendationSources = coroutineScope {
            loadRecommendationSources(seedArtistKeys)
        }
        val suggestedStations = recommendationSources.stations
        val extraSongs = recommendationSources.extraSongs
        val suggestedSongs = recommendationSources.suggestedSongs
        val songsByArtist = recommendationSources.songsByArtist

        val candidateStations = recentStations + suggestedStations
        for (station in candidateStations) {
            // addStation returns false once two stations are held, so the loop stops at the first
            // candidate after the second station. Blank, duplicate or unbuildable stations before
            // that are skipped without stopping it.
            if (!addStation(seenStationIds, stationsList, mediaItems, station) && stationsList.size >= 2) break
        }

        for (artistKey in seedArtistKeys) {
            if (room(mediaItems) <= 0) break
            // The lookup key is the trimmed name as it appears in seedArtistKeys, not the
            // lowercased normalizeArtistKey form.
            songsByArtist[artistKey].orEmpty().let { artistSongs ->
                for (song in artistSongs) {
                    if (room(mediaItems) <= 0) break
                    addSong(seenSongIds, songArtistCount, mediaItems, songsList, song)
                }
            }
        }

        for (song in suggestedSongs) {
            if (room(mediaItems) <= 0) break
            addSong(seenSongIds, songArtistCount, mediaItems, songsList, song)
        }

        for (song in extraSongs) {
            if (room(mediaItems) <= 0) break
            addSong(seenSongIds, songArtistCount, mediaItems, songsList, song)
        }

        // This pass reuses every source with no artist limit. Songs already added are refused by
        // seenSongIds, so repeats across the lists cost nothing but a lookup.
        if (room(mediaItems) > 0) {
            // Fill the remaining slots without the per-artist limit.
            val additionalSongs = recentSongs + suggestedSongs + extraSongs +
                seedArtistKeys.flatMap { songsByArtist[it].orEmpty() }
            for (song in additionalSongs) {
                if (room(mediaItems) <= 0) break
                addSong(seenSongIds, songArtistCount, mediaItems, songsList, song, maxSongsPerArtist = Int.MAX_VALUE)
            }
        }

        return RecommendationResult(mediaItems, songsList, stationsList)
    }

    private fun addSong(
        seenSongIds: MutableSet<Long>,
        songArtistCount: MutableMap<String, Int>,
        mediaItems: MutableList<MediaItem>,
        songs: MutableList<Song>,
        song: Song,
        maxSongsPerArtist: Int = 2
    ): Boolean {
        if (room(mediaItems) <= 0) return false
        // The id is claimed before the other checks and released whenever the song is rejected, so
        // a song refused here for its artist limit or a failed build can still be added by a later
        // pass with a higher limit.
        if (!seenSongIds.add(song.getId())) return false
        val artistKey = recommendationArtistKey(song)
        // An artist may fill at most maxSongsPerArtist slots: one for recent songs, two by
        // default, and no limit in the final fill pass.
        if ((songArtistCount[artistKey] ?: 0) >= maxSongsPerArtist) {
            seenSongIds.remove(song.getId())
            return false
        }
        val mediaItem = runCatching { buildRecommendedSongItem(song) }.getOrNull() ?: run {
            seenSongIds.remove(song.getId())
            return false
        }
        // The artist count only grows after the item is built, so a failed build never uses up an
        // artist's share.
        songArtistCount[artistKey] = (songArtistCount[artistKey] ?: 0) + 1
        mediaItems += mediaItem
        songs += song
        return true
    }

    private fun addStation(
        seenStationIds: MutableSet<String>,
        stations: MutableList<RadioStation>,
        mediaItems: MutableList<MediaItem>,
        station: RadioStation
    ): Boolean {
        if (room(mediaItems) <= 0 || stations.size >= 2) return false
        // A blank id is rejected before it is recorded in seenStationIds.
        if (station.getId().isBlank()) return false
        val stationId = station.getId()
        if (!seenStationIds.add(stationId)) return false
        val mediaItem = runCatching { buildRecommendedStationItem(station) }.getOrNull() ?: run {
            seenStationIds.remove(stationId)
            return false
        }
        mediaItems += mediaItem
        stations += station
        return true
    }

    // Free slots left out of ten recommendation entries.
    private fun room(mediaItems: List<MediaItem>): Int =
        10 - mediaItems.size

    fun buildRecommendedRootItem(): MediaItem =
        buildBrowsableItem(
            "recommended",
            getString(R.string.auto_recommended_title),
            R.drawable.ic_recommended,
            true
        )

    private fun buildRecommendedSongItem(song: Song): MediaItem =
        buildPlayableMediaItem(
            mediaId = "song_" + song.getId(),
            title = song.getTitle() ?: "Unknown",
            subtitle = song.getArtists()?.joinToString(", ") ?: "Unknown Artist",
            artworkUri = recommendationArtworkUri(song.getCoverUrl(), R.drawable.ic_music_note),
            mediaUri = song.getStreamUrl()?.takeIf { it.isNotBlank() },
            extras = buildGridBrowseExtras(false),
            mediaType = MediaMetadata.MEDIA_TYPE_MUSIC,
            durationMs = (song.getDuration() * 1000L).takeIf { it > 0L }
        )

    private fun buildRecommendedStationItem(station: RadioStation): MediaItem =
        buildPlayableMediaItem(
            mediaId = "radio_" + station.getId(),
            title = station.getName() ?: "Radio",
            subtitle = radioSubtitle(station),
            artworkUri = recommendationArtworkUri(station.getArtwork(), R.drawable.ic_radio),
            mediaUri = station.getStreamUrl()?.takeIf { it.isNotBlank() },
            extras = buildGridBrowseExtras(false),
            mediaType = MediaMetadata.MEDIA_TYPE_RADIO_STATION,
            durationMs = null
        )

    fun buildRootItem(): MediaItem =
        buildBrowsableItem(
            "root",
            "CVTV+ - CheervisionTV+",
            R.drawable.ic_music_note,
            false,
            true
        )

    private fun buildRootItems(): List<MediaItem> =
        buildList {
            add(buildRecommendedRootItem())
            add(
                buildBrowsableItem(
                    "music",
                    "Music",
                    R.drawable.ic_music_note,
                    false,
                    true
                )
            )
            add(
                buildBrowsableItem(
                    "radio",
                    "Radio",
                    R.drawable.ic_radio,
                    true
                )
            )
        }

    private fun buildSessionPlayer(player: ExoPlayer): Player =
        AutoMediaPlayer(player, this)

    private fun buildSignInPendingIntent(): PendingIntent? =
        try {
            // FLAG_UPDATE_CURRENT makes repeated calls with request code 2101 reuse the same
            // PendingIntent and refresh its extras.
            PendingIntent.getService(
                this,
                2101,
                Intent(this, CvtvCarAppService::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } catch (e: Exception) {
            null
        }

    private fun cachedPlaylistFor(sourceId: String): List<Song>? {
        val queue = currentPlaylist
        // An empty playlist is never reused, even when its source id matches.
        if (queue.isNotEmpty() && currentPlaylistSourceId == sourceId) return queue
        return null
    }

}
