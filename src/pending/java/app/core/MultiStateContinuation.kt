package app.core

/*
 * Holds several suspending lambdas; [mode] selects which body runs.
 */
class MultiStateContinuation : SuspendLambdaBase, BinaryLambda {

    @JvmField
    var label: Byte = 0

    @JvmField
    val mode: Byte

    @JvmField
    var item: Any? = null

    @JvmField
    var owner: Any? = null

    /**
     * Here item stays null, so only a body that reads owner alone can run with this constructor.
     */
    constructor(owner: Any?, completion: Completion?, mode: Byte) : super(2, completion) {
        this.mode = mode
        this.owner = owner
    }

    /**
     * This constructor always sets mode to 8 and leaves owner null.
     */
    constructor(item: OwnerScope?, completion: Completion?) : super(2, completion) {
        mode = 8
        this.item = item
    }

    constructor(item: Any?, owner: Any?, completion: Completion?, mode: Byte) : super(2, completion) {
        this.mode = mode
        this.item = item
        this.owner = owner
    }

    // Reads the stored token and its expiry flag, publishes the matching status and returns the result.
    private suspend fun validateSession(): Any {
        val repository = owner as TokenSyncRepository
        val settings = repository.settings
        val syncStatus = repository.syncStatus
        // Any exception while reading either value publishes ERROR and returns AuthFailure, with
        // "Unknown error" when the exception has no message.
        return try {
            val token = FlowUtils.firstValue(
                MappedFlow(with(SettingsStore) { settings.context.dataStore }.data, 4)
            ) as String?
            val expired = FlowUtils.firstValue(
                MappedFlow(with(SettingsStore) { settings.context.dataStore }.data, 29)
            ) as Boolean
            // The missing-token check comes first, so a null token reports INVALID even when the
            // expiry flag is set.
            when {
                token == null -> {
                    syncStatus.value = SessionStatus.INVALID
                    AuthInvalid
                }

                expired -> {
                    syncStatus.value = SessionStatus.EXPIRED
                    AuthExpired
                }

                else -> {
                    syncStatus.value = SessionStatus.VALID
                    AuthValid
                }
            }
        } catch (e: Exception) {
            syncStatus.value = SessionStatus.ERROR
            AuthFailure(e.message ?: "Unknown error")
        }
    }

    // Loads the tracks of the requested source. A failed response, or a body that reports
    // failure, is treated as having no tracks.
    private suspend fun loadTracks(): Any? {
        val request = item as LoadMode
        val repository = owner as MusicRepository
        return when (request) {
            LatestLoad -> {
                val response = (repository.entryPoint as AppEntryPoint).musicApiService().getLatestSongs(50)
                    .takeIf { it.isSuccessful && it.body()?.isSuccessful != false }
                TrackMapper.toEntries(response?.body()?.songList)
            }

            TopLoad -> {
                val response = (repository.entryPoint as AppEntryPoint).musicApiService().getTopSongs(50)
                    .takeIf { it.isSuccessful && it.body()?.isSuccessful != false }
                TrackMapper.toEntries(response?.body()?.songList)
            }

            is ArtistRef -> {
                val response = (repository.entryPoint as AppEntryPoint).musicApiService().findArtist(request.id)
                    .takeIf { it.isSuccessful && it.body()?.isSuccessful != false }
                TrackMapper.toEntries(response?.body()?.songList)
            }

            is PlaylistRef -> {
                val response = (repository.entryPoint as AppEntryPoint).musicApiService().findPlaylist(request.id)
                    .takeIf { it.isSuccessful && it.body()?.isSuccessful != false }
                TrackMapper.toEntries(response?.body()?.list)
            }

            is Playlist -> {
                val response = (repository.entryPoint as AppEntryPoint).musicApiService().fetchUrl(request.apiUrl)
                    .takeIf { it.isSuccessful && it.body()?.isSuccessful != false }
                val songs: Iterable<PlaylistSong> =
                    TrackMapper.toSongs(response?.body()?.payload?.songs)
                songs.map { it.toTrack() }
            }
        }
    }
}
