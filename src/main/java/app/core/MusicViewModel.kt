package app.core

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cv.tvplus.analytics.AnalyticsHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class MusicViewModel(
    internal val repository: AlbumArtistRepository,
    internal val analytics: AnalyticsHelper,
) : ViewModel() {
    // SongLoader updates this state directly, so it is visible inside the module.
    internal val _uiState = MutableStateFlow(PlaybackState2())
    val uiState: StateFlow<PlaybackState2> = _uiState.asStateFlow()

    val searchQuery = MutableStateFlow("")

    init {
        loadInitialData()
        // Search after a pause in typing; a newer query cancels the running search.
        searchQuery
            .debounce(300)
            .distinctUntilChanged()
            // StringFlowCollector is this step's body: the songs, albums and artists search (ContentLoader2.kt's loadMusic).
            .transformLatest<String, Any?> { query -> StringFlowCollector(this@MusicViewModel).collectInput(this, query) }
            .launchIn(viewModelScope)
    }

    fun loadInitialData() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, errorMessage = null) }

            try {
                // Home rows are independent: each one is shown as soon as it arrives.
                repository.homeFlows().forEach { (name, flow) ->
                    launch {
                        flow.collect { songs ->
                            if (name == "trending") {
                                _uiState.update { it.copy(trendingSongs = songs) }
                            } else {
                                _uiState.update { 
                                    val newGenres = it.genreSongs.toMutableMap().apply { put(name, songs) }
                                    // The first emission fixes a genre's position in genreOrder.
                                    // Later emissions replace its songs but keep that position.
                                    val newOrder = if (it.genreOrder.contains(name)) it.genreOrder else it.genreOrder + name
                                    it.copy(genreSongs = newGenres, genreOrder = newOrder) 
                                }
                            }
                        }
                    }
                }
                // Failures here are non-fatal. The first page of artists is what the artists lists show.
                launch { runCatching { repository.fetchArtists().onSuccess { a -> _uiState.update { it.copy(artists = a) } } } }
                // The first page of albums (SttListCollector variant 3), which the albums lists show and page on from.
                launch(block = SttListCollector(this@MusicViewModel, 3))
                // Only playlist names load here; their songs load on demand.
                val playlistNames = repository.batchPlaylistNames()
                _uiState.update {
                    // A playlist's index is its position in the returned names. playlistsWithSongs
                    // and updateActiveSourceForPlaylist look playlists up by this index.
                    it.copy(playlists = playlistNames.mapIndexed { i, n ->
                        PlaylistItem(i, n, "", "", "", null, repository.playlistPaths[n] ?: "")
                    })
                }

                // Loading clears once the playlist names are in. Home rows keep filling as their
                // flows emit.
                _uiState.update { it.copy(isLoading = false) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = e.message ?: "Failed to load music library",
                    )
                }
            }
        }
    }

    private suspend fun performSearch(query: String) {
        // A blank query clears the results without calling the repository. A failed search also
        // leaves an empty list.
        if (query.isBlank()) {
            _uiState.update { it.copy(searchResults = emptyList(), isSearching = false) }
            return
        }

        _uiState.update { it.copy(isSearching = true) }
        try {
            val results = repository.searchSongs(query)
            _uiState.update {
                it.copy(searchResults = results, isSearching = false)
            }
        } catch (_: Exception) {
            _uiState.update { it.copy(searchResults = emptyList(), isSearching = false) }
        }
    }

    fun setSearchQuery(query: String) {
        // The UI state echoes the text at once; searchQuery drives the debounced search.
        _uiState.update { it.copy(searchQuery = query) }
        searchQuery.value = query
    }

    fun clearCurrentAlbum() {
        _uiState.update { it.copy(currentRankPlaylist = null, currentRankSongs = emptyList()) }
    }

    fun clearCurrentArtist() {
        _uiState.update { it.copy(currentArtist = null, artistSongs = emptyList()) }
    }

    fun setCurrentSong(song: Song?) {
        _uiState.update { it.copy(currentSong = song) }
    }

    fun updateSongInState(song: Song) {
        _uiState.update { state ->
            val updatedQueue = state.playlist.map { existing ->
                if (existing.id == song.id) mergeSong(existing, song) else existing
            }
            // Known songs are merged in place; a new one is appended.
            val updatedSongs = if (state.songs.any { it.id == song.id }) {
                state.songs.map { existing ->
                    if (existing.id == song.id) mergeSong(existing, song) else existing
                }
            } else {
                state.songs + song
            }
            val updatedCurrent = state.currentSong
                ?.let { current -> if (current.id == song.id) mergeSong(current, song) else current }
                ?: song
            state.copy(
                currentSong = updatedCurrent,
                songs = updatedSongs,
                playlist = updatedQueue,
            )
        }
    }

    /** Ensure the highlighted playlist's songs are loaded and available. */
    fun updateActiveSourceForPlaylist(index: Int) {
        val state = _uiState.value
        val playlist = state.playlists.firstOrNull { it.id == index } ?: return
        val active = state.currentRankPlaylist
        // The reload is skipped when this playlist is already the current album and its songs are
        // loaded. An unknown index does nothing.
        if (active != null &&
            active.id == index &&
            state.currentRankSongs.isNotEmpty()
        ) {
            return
        }
        viewModelScope.launch {
            loadPlaylistSongs(playlist)
        }
    }

    /**
     * Plays a known song that already has a stream URL right away; any other
     * song is resolved first.
     */
    fun playSong(songId: Long, onResult: (Song?) -> Unit) {
        val known = _uiState.value.songs.firstOrNull { it.id == songId }
        // Without a stream URL even a known song goes through fetchSong. Here onResult runs
        // synchronously; on the other path it runs later and may receive null.
        if (known != null && known.streamUrl.isNotBlank()) {
            updateSongInState(known)
            onResult(known)
            return
        }
        viewModelScope.launch {
            onResult(fetchSong(songId))
        }
    }

    /** Play a song; a failure to start playback is reported as an error in the UI state. */
    fun playSongOrShowError(songId: Long, onResult: (Song?) -> Unit) {
        viewModelScope.launch {
            try {
                playSong(songId, onResult)
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, errorMessage = e.message ?: "Failed to play song") }
            }
        }
    }

    suspend fun loadPlaylistSongs(playlist: PlaylistItem) {
        repository.fetchPlaylist(playlist.name).fold(
            onSuccess = { songs ->
                _uiState.update {
                    // Only the first three songs are kept as the playlist's preview.
                    val updated = it.playlistsWithSongs.toMutableMap()
                    // On failure the call only logs, so playlistsWithSongs keeps any earlier
                    // preview.
                    updated[playlist.id] = songs.take(3)
                    it.copy(playlistsWithSongs = updated)
                }
            },
            onFailure = { e ->
                Log.e("MusicViewModel", "Failed to load songs for playlist: ${playlist.name}", e)
            },
        )
    }

    fun loadRelatedSongs(songId: Long) {
        viewModelScope.launch {

            try {
                repository.fetchRelatedSongs(songId)
            } catch (_: Exception) {
                // Non-critical: UI falls back to placeholder info.
            }
        }
    }

    /**
     * Resolve a song by id. A known rank entry's song is merged with the fetched
     * one. When the result has no stream URL and the entry points at another song
     * id, that song's stream is used under this song's id.
     */
    suspend fun fetchSong(songId: Long): Song? {
        // Only songs in currentRankSongs have an entry, so only they can use the linked-song
        // fallback below.
        val entry = _uiState.value.currentRankSongs.firstOrNull { it.id == songId }
        val known = entry?.toTrack()
        val fetched = try {
            repository.fetchSong(songId).getOrNull()?.let { fresh ->
                if (known != null) mergeSong(known, fresh) else fresh
            }
        } catch (_: Exception) {
            null
        }
        // A fetched song with a stream URL wins outright; the linked lookup runs only when the
        // stream is still missing.
        if (fetched != null && fetched.streamUrl.isNotBlank()) return fetched

        val linkedId = entry?.urlId
        // A missing link, a link to itself or a non-positive id counts as no link. In that case
        // the result may be null or lack a stream URL.
        if (linkedId == null || linkedId == songId || linkedId <= 0L) return fetched

        val linked = try {
            repository.fetchSong(linkedId).getOrNull()
        } catch (_: Exception) {
            null
        }
        if (linked != null && linked.streamUrl.isNotBlank()) {
            // Base priority is the fetched song, then the rank entry's song, then the linked song.
            // Example: songId 10 linked to 42 gives 42's stream and fields merged over 10's data,
            // still with id 10.
            val base = fetched ?: known ?: Song.copyDefault(linked, songId, null, null, null, null, null, null, 0, 0, 0, 1022, null)
            return Song.copyDefault(mergeSong(base, linked), songId, null, null, null, null, null, null, 0, 0, 0, 1022, null)
        }
        return fetched
    }

    /**
     * Fetch one song and merge it into [song]. Returns null when the lookup
     * fails or yields nothing.
     */
    suspend fun fetchSongMetadata(song: Song, reason: String): Song? {
        return try {
            val serviceSong = repository.fetchSong(song.id).getOrNull()
            serviceSong?.let { mergeSong(song, it) }
        } catch (_: Exception) {
            null
        }
    }

    /** Resolve the metadata of [songs] in batches of six concurrent lookups. */
    suspend fun fetchAllSongs(songs: List<Song>, reason: String): List<Song> {
        if (songs.isEmpty()) return songs
        val resolved = ArrayList<Song>()
        // Each batch is awaited before the next starts, so at most six lookups run at once.
        // awaitAll keeps input order. Example: 14 songs run as 6, 6, then 2. A failed lookup keeps
        // the input song.
        for (batch in songs.chunked(6)) {
            resolved.addAll(coroutineScope {
                batch.map { song ->
                    async { fetchSongMetadata(song, reason) ?: song }
                }.awaitAll()
            })
        }
        return resolved
    }

    /** Re-resolve incomplete songs in batches of six; complete songs are returned unchanged. */
    suspend fun deepHydrateSongs(songs: List<Song>, reason: String): List<Song> {
        val hydrated = ArrayList<Song>()
        // Complete songs skip the network. An empty list returns an empty list.
        for (batch in songs.chunked(6)) {
            hydrated.addAll(coroutineScope {
                batch.map { song ->
                    async { if (isSongIncomplete(song)) fetchSong(song.id) ?: song else song }
                }.awaitAll()
            })
        }
        return hydrated
    }

    /** Warm the two songs that follow [currentSongId] in [queue]. */
    fun enqueueAdjacent(currentSongId: Long, queue: List<Long>) {
        if (queue.isEmpty()) return

        val currentIndex = queue.indexOf(currentSongId)
        if (currentIndex < 0) return

        // Example: queue [5, 7, 9] with current 7 gives index 1, and only index 2 survives the
        // range filter. The results are discarded; the two lookups run one after the other.
        val upcomingIndices = listOf(currentIndex + 1, currentIndex + 2)
            .filter { it in queue.indices }

        if (upcomingIndices.isEmpty()) return

        viewModelScope.launch {
            upcomingIndices.forEach { index -> fetchSong(queue[index]) }
        }
    }

    fun playFromQueue(queue: List<Song>, song: Song) {
        // Keep the queue the user tapped from, else the queue we are already on,
        // else a queue of just this song.
        val newQueue = when {
            queue.isNotEmpty() -> queue
            _uiState.value.playlist.isNotEmpty() -> _uiState.value.playlist
            else -> listOf(song)
        }

        val newIndex = newQueue.indexOfFirst { it.id == song.id }

        _uiState.update {
            it.copy(
                currentSong = song,
                playlist = newQueue,
                currentPlaylistIndex = if (newIndex >= 0) newIndex else 0,
                relatedSongs = emptyList(),
            )
        }

        // Hydrate the queue only when some of its songs are still incomplete.
        if (newQueue.any { isSongIncomplete(it) }) {
            viewModelScope.launch {
                val hydrated = deepHydrateSongs(newQueue, "queue")
                // Hydrated songs are merged into whatever queue is current when they arrive. Ids
                // no longer in that queue are ignored, and nothing is added.
                _uiState.update { state ->
                    state.copy(playlist = mergeSongLists(state.playlist, hydrated))
                }
            }
        }

        val artistName = song.artists.joinToString(", ").ifBlank { null }
        analytics.logEventWithParams(
            "music_play",
            "song_id" to song.id.toString(),
            "song_name" to song.title,
            "artist_name" to artistName,
            "source" to null
        )
        // Runs even when the queue was not hydrated, so the playing song always gets one fresh
        // lookup.
        viewModelScope.launch { fetchSong(song.id)?.let(::updateSongInState) }
    }

    fun playSongFromList(songId: Long, onResult: (Song?) -> Unit) {
        viewModelScope.launch {
            val resolved = fetchSong(songId)
            resolved?.let(::setCurrentSong)
            onResult(resolved)
        }
    }

    // ==================== Shared helpers ====================

    companion object {

        fun isSongIncomplete(song: Song): Boolean {
            // A song is incomplete if any required text is blank, any artist name is blank, or its
            // duration or bitrate is not positive.
            return song.title.isBlank() ||
                song.artists.isEmpty() ||
                song.artists.any { it.isBlank() } ||
                song.albumName.isBlank() ||
                song.source.isBlank() ||
                song.streamUrl.isBlank() ||
                song.coverUrl.isBlank() ||
                song.duration <= 0 ||
                song.bitrateKbps <= 0
        }

        /**
         * Merge incoming service song data into an existing song, preferring
         * non-blank/positive values from the incoming.
         */
        fun mergeSong(existing: Song, incoming: Song): Song {
            // Incoming wins field by field only when non-blank or positive, so a partial response
            // never erases known data. Artists drop blank names first: incoming ["", "A"] gives
            // ["A"], and ["", " "] keeps the existing list. Plays follow the same rule, though
            // isSongIncomplete ignores them.
            return existing.copy(
                existing.id,
                incoming.title.ifBlank { null } ?: existing.title,
                incoming.artists.filter { it.isNotBlank() }.ifEmpty { null } ?: existing.artists,
                incoming.albumName.takeIf { it.isNotBlank() } ?: existing.albumName,
                incoming.source.takeIf { it.isNotBlank() } ?: existing.source,
                incoming.streamUrl.takeIf { it.isNotBlank() } ?: existing.streamUrl,
                incoming.coverUrl.takeIf { it.isNotBlank() } ?: existing.coverUrl,
                incoming.duration.takeIf { it > 0 } ?: existing.duration,
                incoming.bitrateKbps.takeIf { it > 0 } ?: existing.bitrateKbps,
                incoming.plays.takeIf { it > 0 } ?: existing.plays,
            )
        }

        /** Merge [incoming] into [existing] by id, appending songs not present yet. */
        fun upsertSongs(existing: List<Song>, incoming: List<Song>): List<Song> {
            if (incoming.isEmpty()) return existing
            // LinkedHashMap keeps the existing order and appends new ids at the end. Duplicate ids
            // within [existing] collapse to the last one.
            val byId = LinkedHashMap<Long, Song>()
            for (song in existing) {
                byId[song.id] = song
            }
            for (song in incoming) {
                val known = byId[song.id]
                byId[song.id] = if (known != null) mergeSong(known, song) else song
            }
            return byId.values.toList()
        }

        /** Merge [song] with its copy in [songs], if there is one. */
        fun mergeWithKnown(songs: List<Song>, song: Song): Song {
            val known = songs.firstOrNull { it.id == song.id } ?: return song
            // The arguments are reversed on purpose: the stored copy's non-blank fields override
            // [song], not the other way round.
            return mergeSong(song, known)
        }

        fun mergeSongLists(existing: List<Song>, incoming: List<Song>): List<Song> {
            // The result always has the length and order of [existing]. Songs only in [incoming]
            // are dropped, and a duplicate id in [incoming] resolves to its last copy.
            if (existing.isEmpty() || incoming.isEmpty()) return existing
            val incomingById = incoming.associateBy { it.id }
            return existing.map { song ->
                incomingById[song.id]?.let { mergeSong(song, it) } ?: song
            }
        }
    }
}
