/*
 * Renders one navigation destination per instance, chosen by `kind`, as the composable content of
 * a route. Each branch follows the same path. It reads its arguments from the `NavBackStackEntry`
 * and gets a Hilt view model, either from an ancestor back-stack entry found by route or from the
 * current `LocalViewModelStoreOwner`. It then collects that view model's state and hands the
 * values, plus callbacks remembered around `navController` and `appState`, to a screen composable.
 * Most branches also start a `LaunchedEffect` with a remembered boolean flag keyed on the route's
 * id.
 */
package app.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import cv.tvplus.ui.viewmodel.HomeViewModel
import androidx.navigation.NavHostController
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the composable two-argument function type, so an instance can be passed directly
 * wherever route content is expected. `kind` is fixed at construction and decides which branch of
 * `invoke` runs on every composition.
 */
class NavRouteContent(
    @JvmField val navController: NavHostController,
    @JvmField val appState: AdViewModel,
    @JvmField val kind: Byte,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Takes `appState` and `navController` in swapped order and delegates to the primary
     * constructor, so both constructors produce identical fields.
     */
    constructor(appState: AdViewModel, navController: NavHostController, kind: Byte) : this(navController, appState, kind)

    /**
     * Content for `kind` 8. It resolves the song for the `songId` argument from the shared
     * `MusicViewModel` state and shows a spinner plus a load effect until a song is found.
     */
    @Composable
    private fun musicPlayerContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Yields 0L when the entry has no arguments; `Bundle.getLong` also returns 0L when the key
        // is missing.
        val songId = entry.arguments?.getLong("songId") ?: 0L

        // Keying on `songId` gives a fresh false flag whenever the route's song changes, and the
        // same flag is handed to the effect below.
        val once = remember(songId) { mutableStateOf(false) }
        // The effect is cancelled and relaunched when `songId` changes. Its lambda is only rebuilt
        // when the flag object or `appState` changes.
        LaunchedEffect(songId, remember(once, appState) { OnceEffectLambda(once, appState, null, 11) as suspend CoroutineScope.() -> Unit })

        // Looked up once per entry. The "music" entry is preferred so this screen shares its view
        // model with the other music screens. "main" is the fallback, and null results when
        // neither route is on the back stack, because `getBackStackEntry` throws if the route is
        // absent.
        val musicEntry = remember(entry) {
            try {
                navController.getBackStackEntry("music")
            } catch (e: Exception) {
                e.message
                try {
                    navController.getBackStackEntry("main")
                } catch (e1: Exception) {
                    e1.message
                    null
                }
            }
        }

        // With no ancestor entry, the view model is scoped to the current owner. `error` throws
        // `IllegalStateException` if no owner is provided.
        val musicVm: MusicViewModel = if (musicEntry != null) {
            hiltViewModel<MusicViewModel>(musicEntry)
        } else {
            val owner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            hiltViewModel<MusicViewModel>(owner)
        }

        // Each new `uiState` emission recomposes this function and re-runs the lookup below.
        val musicState = musicVm.uiState.collectAsState()

        // The song is looked up in the song list first, then in the queue, then as the current song.
        val songFromList = musicState.value.songs.firstOrNull { it.id == songId }
        val songFromQueue = musicState.value.playlist.firstOrNull { it.id == songId }
        var currentSong = musicState.value.currentSong
        // The current song only counts when its id matches the route. For example, current song id
        // 5 with `songId` 7 gives null.
        if (currentSong == null || currentSong.id != songId) {
            currentSong = null
        }
        // Null only when none of the three sources holds the id.
        val resolvedSong = songFromList ?: songFromQueue ?: currentSong

        // Keyed on `songId` and only overwritten with non-null values, so the last found song
        // keeps showing if a later state no longer contains it. For example, if song 7 is found
        // and a later emission has empty lists, song 7 stays on screen instead of the spinner
        // returning.
        val displayedSong = remember(songId) { mutableStateOf(resolvedSong) }
        if (resolvedSong != null) {
            displayedSong.value = resolvedSong
        }
        val song = displayedSong.value

        // Reads whose results are not used.
        musicState.value.songs.size
        songFromList?.title
        songFromQueue?.title
        currentSong?.title
        musicState.value.currentSong?.title
        musicState.value.currentSong?.id
        displayedSong.value?.title

        if (song != null) {
            val songs = musicState.value.songs
            // Remembered per `navController`, so recompositions pass the same callback instance to
            // the screen.
            val onNavigateBack = remember(navController) { NavAction(navController, 23) }
            MusicPlayerScreen(song, songs, onNavigateBack, musicVm, appState)
        } else {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(0xFF3D5AFE))
            }
            // Lives only in the spinner branch. Once `song` becomes non-null, the branch leaves
            // composition and Compose cancels this effect.
            LaunchedEffect(songId, remember(musicVm, songId) { MusicLoadEffect(musicVm, songId, null) })
        }
    }

    /**
     * Values 0 to 9 each have a branch, and any other value of `kind` falls through to the VOD
     * detail branch at the end.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // kind selects which destination this instance renders.
        when (kind.toInt()) {

            0 -> {
                // Id and name go through `decodeUrlArgument` even when the argument is null. The
                // logo is only decoded when present and otherwise stays null.
                val radioId = decodeUrlArgument(entry.arguments?.getString("radioId"))
                val radioName = decodeUrlArgument(entry.arguments?.getString("radioName"))
                val radioLogo = entry.arguments?.getString("radioLogo")?.let { decodeUrlArgument(it) }

                // Looked up once per entry, so the `HomeViewModel` below is the instance held by
                // the "main" destination, or falls back to the current owner when "main" is
                // absent.
                val mainEntry = remember(entry) {
                    try {
                        navController.getBackStackEntry("main")
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                }

                val homeVm: HomeViewModel = if (mainEntry != null) {
                    hiltViewModel<HomeViewModel>(mainEntry)
                } else {
                    val owner = LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    hiltViewModel<HomeViewModel>(owner)
                }

                // The station list comes from the home state, so the player recomposes whenever
                // that list changes.
                val stationList = homeVm.uiState.collectAsState().value.radioStations
                RadioPlayerScreen(navController, radioId, radioName, radioLogo, stationList, null, appState)

                // Keyed on `radioId`, so switching stations yields a new false flag and restarts
                // the effect.
                val once = remember(radioId) { mutableStateOf(false) }
                LaunchedEffect(radioId, remember(once, appState) { OnceEffectLambda(once, appState, null, 0) as suspend CoroutineScope.() -> Unit })
            }

            1 -> {
                // Defaults to 0 only when the entry has no arguments; `getInt` also returns 0 for
                // a missing key.
                val vodId = entry.arguments?.getInt("vodId") ?: 0
                val episodeTitle = decodeUrlArgument(entry.arguments?.getString("episodeTitle"))
                val episodeUrl = decodeUrlArgument(entry.arguments?.getString("episodeUrl"))

                // Finds the detail destination by its full route pattern. When that destination is
                // not on the back stack, this yields null and the branch runs with no bookmark
                // view model.
                val detailEntry = remember(entry) {
                    try {
                        navController.getBackStackEntry("vod_detail/{vodId}?episodeIndex={episodeIndex}")
                    } catch (e: Exception) {
                        null
                    }
                }

                // Scoped to the detail entry, so the player reads the same `BookmarkViewModel`
                // instance the detail screen works with. Without a detail entry, resume data and
                // the VOD name fall back to defaults.
                val bookmarkVm: BookmarkViewModel? = if (detailEntry == null) {
                    null
                } else {
                    hiltViewModel<BookmarkViewModel>(detailEntry)
                }

                val loadingFlow = bookmarkVm?.loadingFlow
                val resumeState = if (loadingFlow == null) null else loadingFlow.collectAsState()
                var resume = resumeState?.value

                // Priority is the detail entry's saved "lastWatchedEpisodeIndex", then the resume
                // record's own index, then 0. For example, a saved index of 3 with a resume record
                // for episode 2 gives 3, and the check below then drops the resume record.
                val episodeIndex = detailEntry?.savedStateHandle?.get<Int>("lastWatchedEpisodeIndex")
                    ?: resume?.episodeIndex
                    ?: 0
                // Resume data only applies to the episode being played.
                if (resume == null || resume.episodeIndex != episodeIndex) {
                    // Dropping the record makes position and duration fall back to 0L, so a
                    // different episode starts from the beginning.
                    resume = null
                }

                val errorFlow = bookmarkVm?.errorFlow
                val detailState = if (errorFlow == null) null else errorFlow.collectAsState()
                // Empty when there is no detail entry or its state has no name.
                val vodName = detailState?.value?.vodName ?: ""

                val resumedPosition = resume?.positionMs ?: 0L
                val resumedDuration = resume?.durationMs ?: 0L

                // Rebuilt when the view model, VOD or episode changes, so reported position and
                // duration pairs are attributed to the episode now playing.
                val bookmarkCallback = remember(bookmarkVm, vodId, episodeIndex) {
                    ComposeLambda10(2, vodId, episodeIndex, bookmarkVm) as (Long, Long) -> Unit
                }
                // Remembered per controller and `vodId`.
                val navigateToDetail = remember(navController, vodId) { VodBackAction(navController, vodId, 2) }

                VodPlayerScreen(
                    episodeTitle,
                    episodeUrl,
                    resumedPosition,
                    resumedDuration,
                    bookmarkCallback,
                    navigateToDetail,
                    Modifier,
                    vodName
                )

                // Keyed on `vodId`, so the effect restarts with a new flag for each VOD.
                val once = remember(vodId) { mutableStateOf(false) }
                LaunchedEffect(vodId, remember(once, appState) { OnceEffectLambda(once, appState, null, 1) as suspend CoroutineScope.() -> Unit })
            }

            2 -> {
                // Both arguments go through `decodeUrlArgument`, and the results key the flag and
                // the effect below.
                val channelId = decodeUrlArgument(entry.arguments?.getString("channelId"))
                val channelName = decodeUrlArgument(entry.arguments?.getString("channelName"))

                // Keyed on `channelId`, so changing channels resets the flag and restarts the
                // effect.
                val liveTvLaunched = remember(channelId) { mutableStateOf(false) }
                LaunchedEffect(
                    channelId,
                    remember(liveTvLaunched, appState) { OnceEffectLambda(liveTvLaunched, appState, null, 2) as suspend CoroutineScope.() -> Unit }
                )

                val onNavigateBack = remember(navController) { NavAction(navController, 25) }
                LiveTVScreen(channelId, channelName, onNavigateBack)
            }

            3 -> {
                // Remembered without a key, so this flag lasts for the whole time the destination
                // stays in composition.
                val logLaunched = remember { mutableStateOf(false) }
                // Keyed on `Unit`, so the effect starts once when the destination enters
                // composition and is not restarted by recomposition.
                LaunchedEffect(Unit, remember(appState) { OnceEffectLambda(logLaunched, appState, null, 4) as suspend CoroutineScope.() -> Unit })

                val onNavigateBack = remember(navController) { NavAction(navController, 17) }
                DrmInfoScreen(onNavigateBack)
            }

            4 -> {
                val renderersLaunched = remember { mutableStateOf(false) }
                // Same pattern as `kind` 3: an unkeyed flag and an effect that runs once per entry
                // into composition.
                LaunchedEffect(Unit, remember(appState) { OnceEffectLambda(renderersLaunched, appState, null, 5) as suspend CoroutineScope.() -> Unit })

                val onNavigateBack = remember(navController) { NavAction(navController, 24) }
                CodecSupport.SupportedEncodersScreen(onNavigateBack)
            }

            5 -> {
                // An empty id results only when the entry has no arguments.
                val eventId = entry.arguments?.getString("eventId") ?: ""
                // -1 applies only when the entry has no arguments. With arguments but no
                // "sourceIndex" key, `getInt` returns 0.
                val sourceIndex = entry.arguments?.getInt("sourceIndex") ?: -1

                val launchedEvent = remember(eventId) { mutableStateOf(false) }
                LaunchedEffect(
                    eventId,
                    remember(launchedEvent, appState) { OnceEffectLambda(launchedEvent, appState, null, 7) as suspend CoroutineScope.() -> Unit }
                )

                val onNavigateBack = remember(navController) { NavAction(navController, 18) }
                // A live TV source goes on to the channel player, in place of this route.
                val onNavigateToLiveTv = remember(navController) { StreamUrlRequest(navController, 0) as (String, String) -> Unit }
                LiveEventPlayerScreen(eventId, onNavigateBack, sourceIndex, onNavigateToLiveTv, null)
            }

            6 -> {
                // The event id keys both the flag and the effect, defaulting to "" when the entry
                // has no arguments.
                val eventId = entry.arguments?.getString("eventId") ?: ""

                val eventLaunched = remember(eventId) { mutableStateOf(false) }
                LaunchedEffect(
                    eventId,
                    remember(eventLaunched, appState) { OnceEffectLambda(eventLaunched, appState, null, 8) as suspend CoroutineScope.() -> Unit }
                )

                val onNavigateBack = remember(navController) { NavAction(navController, 19) }
                val onNavigateToPlayer = remember(navController, appState) {
                    LiveTvPlayerRequest(navController, appState, 0)
                }
                // Rebuilt per controller, event and app state, so the index it receives is always
                // tied to the current event id.
                val onSourceIndexChanged = remember(navController, eventId, appState) {
                    MultiLambda(navController, eventId, appState, 3)
                }
                // The screen hands back the StreamSource it plays. A live TV source goes to the
                // channel player as (channel number from its data, its name), the way the screen
                // derives them for its card; any other source goes to the event player with its
                // index in the event's playableSources, the order the player lists its sources in
                // (-1 when absent: the player then picks its default).
                val detailViewModel: LiveTvViewModel = hiltViewModel()
                LiveEventDetailScreen(
                    eventId,
                    onNavigateBack,
                    { source, _ ->
                        val playableSources = detailViewModel.uiState.value.event?.playableSources.orEmpty()
                        // Matches by reference (`===`), so a source that is equal by value but a
                        // different object is not found. `indexOfFirst` then returns -1.
                        onSourceIndexChanged(playableSources.indexOfFirst { it.source === source })
                    },
                    { source ->
                        val channelId = source.data?.replace("cvtv_livetv://", "")?.trim() ?: ""
                        onNavigateToPlayer(channelId, source.name)
                    },
                    detailViewModel
                )
            }

            7 -> {
                val favoritesLaunched = remember { mutableStateOf(false) }
                // Unkeyed flag and `Unit` key: the effect starts once per entry into composition.
                LaunchedEffect(Unit, remember(appState) { OnceEffectLambda(favoritesLaunched, appState, null, 10) as suspend CoroutineScope.() -> Unit })

                // Same lookup as the music player: the "music" entry first, then "main", then
                // null. The favourites screen therefore shares its `MusicViewModel` with the
                // player when either entry exists.
                val musicEntry = remember(entry) {
                    try {
                        navController.getBackStackEntry("music")
                    } catch (e: Exception) {
                        try {
                            navController.getBackStackEntry("main")
                        } catch (e1: Exception) {
                            null
                        }
                    }
                }

                val musicVm: MusicViewModel = if (musicEntry != null) {
                    hiltViewModel<MusicViewModel>(musicEntry)
                } else {
                    val owner = LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    hiltViewModel<MusicViewModel>(owner)
                }

                val onNavigateBack = remember(navController) { NavAction(navController, 28) }
                // Rebuilt when the view model or controller changes, so clicks always go to the
                // current music instance.
                val onItemClick = remember(musicVm, navController) { MusicPlayerHandler(musicVm, navController, 1) as (Any?, Any?) -> Unit }
                val firstNavigation = remember(navController) { NavigationActionHandler(navController, 4) as (Any?) -> Unit }
                val secondNavigation = remember(navController) { NavigationActionHandler(navController, 5) as (Any?) -> Unit }
                FavoritesScreen(onNavigateBack, onItemClick, firstNavigation, secondNavigation, musicVm)
            }

            8 -> musicPlayerContent(scope, entry)

            9 -> {
                val mainOwner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Scoped to the current owner rather than found through the "main" route as in
                // `kind` 0.
                val homeVm: HomeViewModel = hiltViewModel<HomeViewModel>(mainOwner)
                val vodFilters = homeVm.uiState.collectAsState()

                // Unkeyed flag handed into the coroutine together with `homeVm` and `appState`.
                val isSearchShown = remember { mutableStateOf(false) }
                // Keyed on `Unit`, so the effect is launched once per entry into composition even
                // as `homeVm` state changes.
                LaunchedEffect(
                    Unit,
                    remember(homeVm, appState) { RadioTranslationCoroutine(homeVm, isSearchShown, appState, null, 0) as suspend CoroutineScope.() -> Unit }
                )

                val filterState = vodFilters.value
                val onNavigateBack = remember(navController) { NavAction(navController, 20) }
                val onModelAction = remember(homeVm) { HomeViewModelAction(homeVm, 2) as () -> Unit }
                val onSearch = remember(navController) { NavigationActionHandler(navController, 2) as (Any?) -> Unit }
                SearchWithVodFilterModal(filterState, onNavigateBack, onModelAction, onSearch)
            }

            else -> {
                // Both values default to 0 when the entry has no arguments or the keys are
                // missing.
                val vodId = entry.arguments?.getInt("vodId") ?: 0
                val episodeIndex = entry.arguments?.getInt("episodeIndex") ?: 0

                val vodOwner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val bookmarkVm: BookmarkViewModel = hiltViewModel<BookmarkViewModel>(vodOwner)

                // A plain read from the saved state handle, not an observed one. A value set while
                // this screen is shown is only seen on the next recomposition.
                val returnedEpisodeIndex = entry.savedStateHandle.get<Int>("restoredEpisodeIndex")
                val selectedBookmark = bookmarkVm.loadingFlow.collectAsState().value
                // Null when neither the handle nor the selected bookmark provides an index.
                val currentEpisodeIndex = entry.savedStateHandle.get<Int>("lastWatchedEpisodeIndex")
                    ?: selectedBookmark?.episodeIndex
                val loadedVodDetail = bookmarkVm.errorFlow.collectAsState().value
                val isCurrentVodBookmarked: Boolean = bookmarkVm.hasBookmarksFlow.collectAsState().value
                val selectedEpisodeName = bookmarkVm.selectedBookmarkFlow.collectAsState().value

                val onNavigateBack = remember(navController) { NavAction(navController, 12) }
                // Rebuilt when any of its four inputs changes, so a selected episode is always
                // handled against the current entry and VOD.
                val onEpisodeSelected = remember(bookmarkVm, entry, navController, vodId) {
                    CategoryUpdateLambda(bookmarkVm, entry, navController, vodId, 14) as (EpisodeItem, Int) -> Unit
                }
                // Remembered per entry, so it always acts on this destination's own back-stack
                // entry.
                val onEntryAction = remember(entry) { SavedStateHandleProvider(entry, 1) as () -> Unit }
                val onFirstBookmarkAction = remember(bookmarkVm) { BookmarkAction(bookmarkVm, 0) }
                val onSecondBookmarkAction = remember(bookmarkVm) { BookmarkAction(bookmarkVm, 1) }

                VodDetailScreen(
                    loadedVodDetail,
                    onNavigateBack,
                    onEpisodeSelected,
                    episodeIndex,
                    returnedEpisodeIndex,
                    currentEpisodeIndex,
                    onEntryAction,
                    isCurrentVodBookmarked,
                    onFirstBookmarkAction,
                    selectedEpisodeName,
                    onSecondBookmarkAction,
                )

                // Keyed on `vodId`: opening a different VOD in this destination resets the flag
                // and reruns the detail effect.
                val detailLaunched = remember(vodId) { mutableStateOf(false) }
                LaunchedEffect(
                    vodId,
                    remember(bookmarkVm, vodId, detailLaunched, appState) {
                        VodDetailEffect(bookmarkVm, vodId, detailLaunched, appState, null)
                    }
                )
            }
        }
    }
}
