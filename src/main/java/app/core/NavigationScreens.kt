/*
 * Renders the content of one navigation route per instance. invoke switches on the screen code and
 * calls one private render function. That function casts the Any? fields back to a
 * NavHostController and a String-taking lambda and hands them, wrapped in remembered action
 * objects, to a screen composable. Route values come from the back-stack entry's arguments bundle
 * and its saved-state handle. The music routes share a MusicViewModel by scoping it to a "music"
 * or "main" entry when one is on the stack. Most routes also start a LaunchedEffect built from a
 * remembered loaded flag and the callbacks field cast to AdViewModel.
 */
package app.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import cv.tvplus.ui.viewmodel.HomeViewModel
import cv.tvplus.ui.viewmodel.VODCategoryViewModel

/**
 * Route contents of the navigation graph, selected by [screen], and the
 * radio player content.
 */
class NavigationScreens(
    val navController: Any?,
    val callbacks: Any?,
    val appState: Any?,
    val screen: Byte,
) {
    /**
     * Route-content constructor. It keeps an NavHostController and a route lambda in the Any? fields,
     * which every render function casts back, so screen must be one of the values handled by the
     * route overload of invoke.
     */
    constructor(
        callbacks: AdViewModel,
        navController: NavHostController,
        appState: (String) -> Unit,
        screen: Byte,
    ) : this(navController, callbacks, appState, screen)

    /**
     * Builds a route instance with screen fixed at 1, so invoke always takes the renderOverview
     * branch. The arguments are reordered into the primary constructor's navController, callbacks,
     * appState order.
     */
    constructor(
        navController: NavHostController,
        appState: (String) -> Unit,
        callbacks: AdViewModel,
    ) : this(navController, callbacks, appState, 1)

    /**
     * Dispatches on screen to one render function per route. Codes 1 and 5 take no entry because
     * those routes read no arguments or saved state and scope no view model to the entry.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The when has no else branch. A code outside 0 to 10, for example 11 or -3, matches
        // nothing, so the route composes no content and nothing is thrown.
        when (screen.toInt()) {
            0 -> renderChannelCategory(entry)
            1 -> renderOverview()
            2 -> renderLibrary(entry)
            3 -> renderMusic(entry)
            4 -> renderArtistDetail(entry)
            5 -> renderHomeSection()
            6 -> renderAlbumSongs(entry)
            7 -> renderPlaylist(entry)
            8 -> renderArtists(entry)
            9 -> renderAlbums(entry)
            10 -> renderVodCategory(entry)
        }
    }

    // The radio player overload invoke(modifier, isExpanded) is left out (README): RadioPlayerState, PlayerLayout and describeFormat are declared nowhere and their uses do not show enough to write them, and its RadioPlayerContent call matches no RadioPlayerContent (pending); nothing calls this overload (RadioPlayerScreen.kt serves the radio_player route).
    /*
    @Composable
    operator fun invoke(
        modifier: Modifier,
        isExpanded: Boolean,
    ) {
        // This overload reads navController and appState as RadioPlayerState and PlayerLayout. It
        // works only for an instance built through the primary constructor with those types. Both
        // secondary constructors store an NavHostController and a lambda there, so calling this on such an
        // instance throws ClassCastException.
        val playerState = navController as RadioPlayerState
        val layout = appState as PlayerLayout
        val isPlaying = playerState.isPlaying()
        val station = playerState.station.value
        val title = playerState.title.value
        val isBuffering = playerState.isBuffering.value
        val volume = playerState.volume.value
        val isMuted = playerState.isMuted.value
        val errorMessage = playerState.errorMessage.value
        val isFavorite = playerState.isFavorite.value
        // The label stays null unless the player reports playing and a current format is set. With
        // two or more entries in formats it becomes "mixed · " followed by the described format,
        // so a station with two formats shows the prefix.
        var formatLabel: String? = null
        if (playerState.isPlaying()) {
            val format = playerState.format.value
            if (format != null) {
                formatLabel = describeFormat(format)
                // More than one stream format in use
                if (playerState.formats.value.size > 1) {
                    formatLabel = "mixed \u00b7 " + formatLabel
                }
            }
        }
        RadioPlayerContent(
            isExpanded,
            isPlaying,
            station,
            title,
            isBuffering,
            volume,
            isMuted,
            errorMessage,
            isFavorite,
            formatLabel,
            @Suppress("UNCHECKED_CAST") (callbacks as Function1<Any?, Any?>),
            layout,
            modifier,
        )
    }
    */

    @Composable
    private fun renderChannelCategory(entry: NavBackStackEntry) {
        // The field is cast back from Any?. An instance built through the primary constructor with
        // another type throws ClassCastException here on first composition.
        val navController = this.navController as NavHostController
        // Because of erasure, this cast checks only that the value is a one-argument function. A
        // lambda taking another argument type passes here and fails only when it is called.
        @Suppress("UNCHECKED_CAST")
        val appState = this.appState as (String) -> Unit
        // getString yields null when the bundle or the key is absent, and that null is handed to
        // decodeUrlArgument as is.
        val categoryId = decodeUrlArgument(entry.arguments?.getString("categoryId"))
        val categoryName = decodeUrlArgument(entry.arguments?.getString("categoryName"))
        // HomeViewModel is shared with the main graph when it is on the back stack
        val homeEntry =
            remember(entry) {
                // getBackStackEntry throws IllegalArgumentException when no destination with that
                // route is on the back stack, and the catch turns that into null. Because the
                // lookup is remembered on entry, a main entry pushed later is not picked up while
                // this entry stays in composition.
                try {
                    navController.getBackStackEntry("main")
                } catch (e: Exception) {
                    e.message
                    null
                }
            }
        // Without a main entry, the no-argument call scopes the view model to the current
        // ViewModelStoreOwner. Inside a NavHost that is this entry, so a separate instance with
        // its own state is used.
        val homeViewModel: HomeViewModel =
            if (homeEntry != null) hiltViewModel(homeEntry) else hiltViewModel()
        // Looks up the preloaded list for categoryId in the current UI state. A missing key gives
        // null, and the nullable cast accepts it, so the screen then receives null channels rather
        // than an empty list.
        val channels = homeViewModel.uiState.value.preloadedLiveTVChannels[categoryId] as List<*>?
        val selectedChannelId = entry.savedStateHandle.get<String>("selectedChannelId")
        // This is an unkeyed remember, so there is one flag per entry into composition. It is
        // shared by reference with the AdShowRequest below, so both see the same value.
        val channelSelected = remember { mutableStateOf(false) }
        // The selection effect is left out (README): SelectedChannelEffect is declared nowhere, and its one use
        // shows only what it captures (the selected id, the flag, this entry), not what it does.
        /*
        // Keyed on selectedChannelId, so the effect is cancelled and relaunched each time the
        // selection changes. Its block is remembered with the same keys, so a new instance is
        // built only then.
        LaunchedEffect(
            selectedChannelId,
            remember(selectedChannelId, entry) {
                SelectedChannelEffect(selectedChannelId, channelSelected, entry, null)
            },
        )
        */
        // Each action object is remembered on the values it captures. The screen therefore
        // receives the same instances across recompositions and gets new ones only when the
        // controller, lambda, entry or callbacks change.
        LiveTvChannelScreen(
            categoryId,
            categoryName,
            selectedChannelId,
            channels,
            remember(navController) { NavActions(navController, 10) },
            remember(entry, navController, callbacks) {
                // Rebuilt only when entry, controller or callbacks change. The cast is checked
                // only as a one-argument function type.
                AdShowRequest(entry, channelSelected, navController, callbacks, 13) as (Channel2) -> Unit
            },
            remember(appState) { SelectAction(appState, 28) as () -> Unit },
            remember(appState) { SelectAction(appState, 29) as () -> Unit },
            remember(appState) { TabSelector(appState, 0) as () -> Unit },
            remember(appState) { TabSelector(appState, 1) as () -> Unit },
            remember(appState) { TabSelector(appState, 2) as () -> Unit },
            remember(navController) { NavActions(navController, 11) },
            remember(appState) { TabSelector(appState, 3) as () -> Unit },
        )
    }

    /**
     * The settings-like content takes no entry, so nothing here depends on route arguments. It is
     * also the route reached through the three-argument constructor.
     */
    @Composable
    private fun renderOverview() {
        val navController = this.navController as NavHostController
        @Suppress("UNCHECKED_CAST")
        val appState = this.appState as (String) -> Unit
        SettingsScreen(
            remember(navController) { NavActions(navController, 13) },
            remember { NoOpActions(7) },
            remember(navController) { NavActions(navController, 15) },
            remember(navController) { NavActions(navController, 16) },
            remember(appState) { TabSelector(appState, 4) as () -> Unit },
            remember(appState) { TabSelector(appState, 5) as () -> Unit },
            remember(appState) { TabSelector(appState, 6) as () -> Unit },
            remember(appState) { TabSelector(appState, 7) as () -> Unit },
            remember(appState) { TabSelector(appState, 8) as () -> Unit },
            remember(appState) { TabSelector(appState, 9) as () -> Unit },
            remember(navController) { NavActions(navController, 14) },
        )
        // The flag is kept as long as this content stays in composition and is handed to the
        // effect block below.
        val loaded = remember { mutableStateOf(false) }
        // A LaunchedEffect keyed on Unit starts once when the content enters composition and is
        // not restarted by recomposition. Casting callbacks to AdViewModel throws
        // ClassCastException if the primary constructor stored anything else.
        LaunchedEffect(Unit, remember(callbacks) { OnceEffectLambda(loaded, callbacks as AdViewModel, null, 3) as suspend CoroutineScope.() -> Unit })
    }

    /**
     * Starts the once-only effect first, then resolves LiveEventsViewModel, so the effect is
     * launched whatever the back stack holds.
     */
    @Composable
    private fun renderLibrary(entry: NavBackStackEntry) {
        val navController = this.navController as NavHostController
        @Suppress("UNCHECKED_CAST")
        val appState = this.appState as (String) -> Unit
        val loaded = remember { mutableStateOf(false) }
        LaunchedEffect(Unit, remember(callbacks) { OnceEffectLambda(loaded, callbacks as AdViewModel, null, 6) as suspend CoroutineScope.() -> Unit })
        val homeEntry =
            remember(entry) {
                // Unlike the music routes, only main is tried here. A missing main entry yields
                // null and a view model scoped to the current owner.
                try {
                    navController.getBackStackEntry("main")
                } catch (e: Exception) {
                    null
                }
            }
        // With main present, this is the same instance that any other lookup scoped to main
        // receives.
        val libraryViewModel: LiveEventsViewModel =
            if (homeEntry != null) hiltViewModel(homeEntry) else hiltViewModel()
        // The view model is passed last, after the action objects. The actions that capture both
        // controller and callbacks are rebuilt if either of them changes.
        LiveEventsScreen(
            remember(navController) { ReportTask(navController, 15) as () -> Unit },
            remember(navController, callbacks) { LibraryActions(navController, callbacks, 3) },
            remember(navController, callbacks) { LibraryActions(navController, callbacks, 4) },
            remember(navController, callbacks) { LibraryActions(navController, callbacks, 5) },
            remember(appState) { NavActionLambda(appState, 25) as () -> Unit },
            remember(appState) { SelectAction(appState, 10) as () -> Unit },
            remember(appState) { SelectAction(appState, 11) as () -> Unit },
            remember(appState) { SelectAction(appState, 12) as () -> Unit },
            remember(appState) { SelectAction(appState, 13) as () -> Unit },
            remember(navController) { NavActions(navController, 2) },
            remember(appState) { NavActionLambda(appState, 24) as () -> Unit },
            libraryViewModel,
        )
    }

    /**
     * The music route scopes its view model to its own entry instead of searching the back stack.
     */
    @Composable
    private fun renderMusic(entry: NavBackStackEntry) {
        val navController = this.navController as NavHostController
        @Suppress("UNCHECKED_CAST")
        val appState = this.appState as (String) -> Unit
        val loaded = remember { mutableStateOf(false) }
        LaunchedEffect(Unit, remember(callbacks) { OnceEffectLambda(loaded, callbacks as AdViewModel, null, 9) as suspend CoroutineScope.() -> Unit })
        // The view model is scoped to this route's own back-stack entry. It therefore lives as
        // long as that entry stays on the stack and is not shared with main.
        val musicViewModel: MusicViewModel = hiltViewModel(entry)
        // Each restored selection is null when its key was never set. get is an unchecked generic
        // read, so a value stored under a key with another type fails where it is used, not here.
        val selectedSongId = entry.savedStateHandle.get<Long>("selectedSongId")
        val selectedSection = entry.savedStateHandle.get<String>("selectedSection")
        val selectedRankId = entry.savedStateHandle.get<Int>("selectedRankId")
        val selectedArtistName = entry.savedStateHandle.get<String>("selectedArtistName")
        val selectedAlbumName = entry.savedStateHandle.get<String>("selectedAlbumName")
        MusicScreen(
            remember(navController) { NavActions(navController, 6) },
            remember(navController) { NavActions(navController, 7) },
            remember(entry, musicViewModel, navController) {
                // Rebuilt if entry, view model or controller change. The cast is checked only as a
                // three-argument function type.
                SwitchedComposeLambda(2, entry, musicViewModel, navController) as (Song, List<Song>, String) -> Unit
            },
            remember(entry, navController) { DetailNavigation(entry, navController, 0) as (Any?) -> Unit },
            remember(entry, navController) { DetailNavigation(entry, navController, 1) as (Any?) -> Unit },
            remember(entry, navController) { DetailNavigation(entry, navController, 2) as (Any?) -> Unit },
            remember(navController) { NavigationActionHandler(navController, 1) as (Any?) -> Unit },
            remember(navController) { NavActions(navController, 8) },
            remember(navController) { NavActions(navController, 9) },
            selectedSongId,
            selectedSection,
            selectedRankId,
            selectedArtistName,
            selectedAlbumName,
            remember(appState) { SelectAction(appState, 27) as () -> Unit },
            remember(appState) { SelectAction(appState, 21) as () -> Unit },
            remember(appState) { SelectAction(appState, 22) as () -> Unit },
            remember(appState) { SelectAction(appState, 23) as () -> Unit },
            remember(appState) { SelectAction(appState, 24) as () -> Unit },
            remember(appState) { SelectAction(appState, 25) as () -> Unit },
            remember(appState) { SelectAction(appState, 26) as () -> Unit },
            musicViewModel,
            null,
        )
    }

    /**
     * The artist detail route keys its loading flag and effect on the artist name read from the
     * arguments.
     */
    @Composable
    private fun renderArtistDetail(entry: NavBackStackEntry) {
        val navController = this.navController as NavHostController
        @Suppress("UNCHECKED_CAST")
        val appState = this.appState as (String) -> Unit
        val artistName = decodeUrlArgument(entry.arguments?.getString("artistName"))
        // Keyed on artistName, so moving from artist A to artist B creates a new false flag
        // instead of reusing A's.
        val loaded = remember(artistName) { mutableStateOf(false) }
        // The effect is also keyed on artistName, so a change cancels the running block and
        // launches a new one. Because that block is remembered on the flag, it always captures the
        // flag created for the current name.
        LaunchedEffect(
            artistName,
            remember(loaded, callbacks) { OnceEffectLambda(loaded, callbacks as AdViewModel, null, 12) as suspend CoroutineScope.() -> Unit },
        )

        // Find the parent entry for MusicViewModel sharing
        val parentEntry =
            remember(entry) {
                // Lookup order is music, then main, then null. When both entries are on the stack,
                // the music entry's MusicViewModel wins.
                try {
                    navController.getBackStackEntry("music")
                } catch (e: Exception) {
                    try {
                        navController.getBackStackEntry("main")
                    } catch (e2: Exception) {
                        null
                    }
                }
            }
        // A null parent leaves scoping to the current owner. This screen then works on its own
        // MusicViewModel rather than a shared one.
        val localMusicVm: MusicViewModel =
            if (parentEntry != null) hiltViewModel(parentEntry) else hiltViewModel()
        // localMusicVm goes both into MusicPlayerHandler and into the screen's own view model
        // argument, so both work on one instance.
        ArtistDetailScreen(
            artistName,
            remember(navController) { ReportTask(navController, 2) as () -> Unit },
            remember(localMusicVm, navController) { MusicPlayerHandler(localMusicVm, navController, 2) as (Any?, Any?) -> Unit },
            remember(navController) { NavigationActionHandler(navController, 6) as (Any?) -> Unit },
            remember(appState) { NavActionLambda(appState, 1) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 2) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 3) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 4) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 5) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 6) as () -> Unit },
            remember(navController) { ReportTask(navController, 3) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 0) as () -> Unit },
            localMusicVm,
            null,
        )
    }

    /**
     * The home content takes no entry and starts no effect. callbacks is cast to AdViewModel for
     * the two player-request actions, so it must hold one.
     */
    @Composable
    private fun renderHomeSection() {
        val navController = this.navController as NavHostController
        @Suppress("UNCHECKED_CAST")
        val appState = this.appState as (String) -> Unit
        // The player-request actions are remembered on controller and callbacks, so they are
        // rebuilt when either changes. The last three arguments are passed as null.
        HomeScreen(
            remember(navController) { NavActions(navController, 26) },
            remember(navController) { NavigationActionHandler(navController, 3) as (Any?) -> Unit },
            remember(navController, callbacks) { LiveTvPlayerRequest(navController, callbacks as AdViewModel, 1) as (String, String) -> Unit },
            remember(navController, callbacks) { RadioPlayerRequest(navController, callbacks as AdViewModel, 0) as (String, String, String) -> Unit },
            remember(appState) { TabSelector(appState, 18) as () -> Unit },
            remember(appState) { TabSelector(appState, 19) as () -> Unit },
            remember(appState) { TabSelector(appState, 20) as () -> Unit },
            remember(appState) { TabSelector(appState, 21) as () -> Unit },
            remember(appState) { TabSelector(appState, 22) as () -> Unit },
            remember(navController) { NavActions(navController, 27) },
            remember(appState) { TabSelector(appState, 17) as () -> Unit },
            null,
            null,
            null,
        )
    }

    @Composable
    private fun renderAlbumSongs(entry: NavBackStackEntry) {
        val navController = this.navController as NavHostController
        @Suppress("UNCHECKED_CAST")
        val appState = this.appState as (String) -> Unit
        val albumName = decodeUrlArgument(entry.arguments?.getString("albumName"))
        // This is the same per-name reset as the artist route. A new album name gives a fresh flag
        // and relaunches the effect with a block capturing it.
        val loaded = remember(albumName) { mutableStateOf(false) }
        LaunchedEffect(
            albumName,
            remember(loaded, callbacks) { OnceEffectLambda(loaded, callbacks as AdViewModel, null, 13) as suspend CoroutineScope.() -> Unit },
        )
        // Find the parent entry for MusicViewModel sharing
        val parentEntry =
            remember(entry) {
                // music is tried before main, so a music entry wins when both exist. If neither
                // exists the result is null.
                try {
                    navController.getBackStackEntry("music")
                } catch (e: Exception) {
                    try {
                        navController.getBackStackEntry("main")
                    } catch (e2: Exception) {
                        null
                    }
                }
            }
        val localMusicVm: MusicViewModel =
            if (parentEntry != null) hiltViewModel(parentEntry) else hiltViewModel()
        // MusicPlayerHandler and the screen take the same localMusicVm, which keeps their actions
        // on one instance.
        AlbumDetailScreen(
            albumName,
            remember(navController) { NavActions(navController, 21) },
            remember(localMusicVm, navController) { MusicPlayerHandler(localMusicVm, navController, 0) as (Any?, Any?) -> Unit },
            remember(appState) { TabSelector(appState, 10) as () -> Unit },
            remember(appState) { TabSelector(appState, 11) as () -> Unit },
            remember(appState) { TabSelector(appState, 12) as () -> Unit },
            remember(appState) { TabSelector(appState, 13) as () -> Unit },
            remember(appState) { TabSelector(appState, 14) as () -> Unit },
            remember(appState) { TabSelector(appState, 15) as () -> Unit },
            remember(navController) { NavActions(navController, 22) },
            remember(appState) { TabSelector(appState, 16) as () -> Unit },
            localMusicVm,
            null,
        )
    }

    @Composable
    private fun renderPlaylist(entry: NavBackStackEntry) {
        val navController = this.navController as NavHostController
        @Suppress("UNCHECKED_CAST")
        val appState = this.appState as (String) -> Unit
        // Bundle.getInt returns 0 for a missing key, so the elvis return fires only when the
        // arguments bundle itself is null, and then nothing is composed. A bundle without
        // playlistId shows playlist 0.
        val playlistId = entry.arguments?.getInt("playlistId") ?: return
        // Unlike the album and artist routes, this flag is unkeyed. The id is not a key, so the
        // flag is not reset per playlist.
        val loaded = remember { mutableStateOf(false) }
        // Keyed on Unit, so the effect runs once per entry into composition, not once per
        // playlistId.
        LaunchedEffect(Unit, remember(callbacks) { OnceEffectLambda(loaded, callbacks as AdViewModel, null, 14) as suspend CoroutineScope.() -> Unit })
        // Find the parent entry for MusicViewModel sharing
        val parentEntry =
            remember(entry) {
                // The same music-then-main fallback as the other music routes; only a failure of
                // both lookups gives null.
                try {
                    navController.getBackStackEntry("music")
                } catch (e: Exception) {
                    e.message
                    try {
                        navController.getBackStackEntry("main")
                    } catch (e2: Exception) {
                        null
                    }
                }
            }
        val localMusicVm: MusicViewModel =
            if (parentEntry != null) hiltViewModel(parentEntry) else hiltViewModel()
        // MusicPlayerHandler2 is cast to a one-argument function, unlike the two-argument
        // MusicPlayerHandler of the album and artist routes, and is built on the same view model.
        PlaylistDetailScreen(
            playlistId,
            remember(navController) { ReportTask(navController, 4) as () -> Unit },
            remember(localMusicVm, navController) { MusicPlayerHandler2(localMusicVm, navController, 0) as (Any?) -> Unit },
            remember(appState) { NavActionLambda(appState, 7) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 8) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 9) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 10) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 11) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 12) as () -> Unit },
            remember(navController) { ReportTask(navController, 5) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 13) as () -> Unit },
            localMusicVm,
            null,
        )
    }

    @Composable
    private fun renderArtists(entry: NavBackStackEntry) {
        val navController = this.navController as NavHostController
        @Suppress("UNCHECKED_CAST")
        val appState = this.appState as (String) -> Unit
        val loaded = remember { mutableStateOf(false) }
        // Keyed on Unit, so the effect starts once per entry into composition, with the flag
        // remembered just above.
        LaunchedEffect(Unit, remember(callbacks) { OnceEffectLambda(loaded, callbacks as AdViewModel, null, 15) as suspend CoroutineScope.() -> Unit })
        // Find the parent entry for MusicViewModel sharing
        val parentEntry =
            remember(entry) {
                try {
                    navController.getBackStackEntry("music")
                } catch (e: Exception) {
                    e.message
                    try {
                        navController.getBackStackEntry("main")
                    } catch (e2: Exception) {
                        null
                    }
                }
            }
        val localMusicVm: MusicViewModel =
            if (parentEntry != null) hiltViewModel(parentEntry) else hiltViewModel()
        // The restored selection is null if the key was never set and is passed to ArtistsScreen
        // unchanged.
        val selectedArtistName = entry.savedStateHandle.get<String>("selectedArtistName")
        // Here the view model comes first, ahead of the actions, while the detail screens pass it
        // last.
        ArtistsScreen(
            localMusicVm,
            remember(navController) { NavActions(navController, 29) },
            remember(entry, navController) { DetailNavigation(entry, navController, 3) as (Any?) -> Unit },
            remember(navController) { ReportTask(navController, 0) as () -> Unit },
            selectedArtistName,
            remember(appState) { TabSelector(appState, 24) as () -> Unit },
            remember(appState) { TabSelector(appState, 25) as () -> Unit },
            remember(appState) { TabSelector(appState, 26) as () -> Unit },
            remember(appState) { TabSelector(appState, 27) as () -> Unit },
            remember(appState) { TabSelector(appState, 28) as () -> Unit },
            remember(appState) { TabSelector(appState, 29) as () -> Unit },
            remember(navController) { ReportTask(navController, 1) as () -> Unit },
            remember(appState) { TabSelector(appState, 23) as () -> Unit },
        )
    }

    @Composable
    private fun renderAlbums(entry: NavBackStackEntry) {
        val navController = this.navController as NavHostController
        @Suppress("UNCHECKED_CAST")
        val appState = this.appState as (String) -> Unit
        val loaded = remember { mutableStateOf(false) }
        // Like the artists route, the effect is keyed on Unit with an unkeyed flag, so it starts
        // once per entry into composition.
        LaunchedEffect(Unit, remember(callbacks) { OnceEffectLambda(loaded, callbacks as AdViewModel, null, 16) as suspend CoroutineScope.() -> Unit })
        // Find the parent entry for MusicViewModel sharing
        val parentEntry =
            remember(entry) {
                try {
                    navController.getBackStackEntry("music")
                } catch (e: Exception) {
                    try {
                        navController.getBackStackEntry("main")
                    } catch (e2: Exception) {
                        null
                    }
                }
            }
        val localMusicVm: MusicViewModel =
            if (parentEntry != null) hiltViewModel(parentEntry) else hiltViewModel()
        // The restored album name is null when the key was never set.
        val selectedAlbumName = entry.savedStateHandle.get<String>("selectedAlbumName")
        // The adapter is built inside remember, so it and the DetailNavigation it calls keep their
        // identity until entry or controller change. An album named X leads to a navigation call
        // with X.
        AllAlbumsScreen(
            localMusicVm,
            remember(navController) { ReportTask(navController, 6) as () -> Unit },
            // The screen hands over the album; the navigation takes its name.
            remember(entry, navController) { DetailNavigation(entry, navController, 4).let { open -> { album: AlbumSummary -> open.invoke(album.name); Unit } } },
            remember(navController) { ReportTask(navController, 7) as () -> Unit },
            selectedAlbumName,
            remember(appState) { NavActionLambda(appState, 15) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 16) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 17) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 18) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 19) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 20) as () -> Unit },
            remember(navController) { ReportTask(navController, 8) as () -> Unit },
            remember(appState) { NavActionLambda(appState, 14) as () -> Unit },
        )
    }

    /**
     * The VOD category route collects its state from a view model of its own and loads it through
     * an effect keyed on the category id.
     */
    @Composable
    private fun renderVodCategory(entry: NavBackStackEntry) {
        val navController = this.navController as NavHostController
        @Suppress("UNCHECKED_CAST")
        val appState = this.appState as (String) -> Unit
        // The id is 0 both for a missing key and, through the elvis, for a null bundle. A route
        // without an id therefore loads category 0.
        val categoryId = entry.arguments?.getInt("categoryId") ?: 0
        val categoryName = decodeUrlArgument(entry.arguments?.getString("categoryName"))
        // With no owner argument, the VOD view model is scoped to the current owner and is not
        // shared with main.
        val viewModel: VODCategoryViewModel = hiltViewModel()
        // collectAsState without an initial value subscribes to a StateFlow, so each new state
        // recomposes this content. All reads of uiState.value below take the value of the same
        // composition.
        val uiState = viewModel.state.collectAsState()
        val selectedVodId = entry.savedStateHandle.get<Int>("selectedVodId")
        // The flag is reset per categoryId, so switching category starts with a false flag.
        val loaded = remember(categoryId) { mutableStateOf(false) }
        // Only categoryId keys the effect. If the block is rebuilt because categoryName, the view
        // model or callbacks changed while the id stayed the same, the running effect keeps its
        // old block until the id changes.
        LaunchedEffect(
            categoryId,
            remember(viewModel, categoryId, categoryName, loaded, callbacks) {
                // Unlike the other routes, callbacks is handed over uncast here.
                VodCategoryLoadJob(viewModel, categoryId, categoryName, loaded, callbacks, null, 0) as suspend CoroutineScope.() -> Unit
            },
        )
        // Every list, filter and loading flag comes from one collected state value, while the
        // selected VOD id comes from saved state and is null if never set.
        VodCategoryScreen(
            categoryName,
            uiState.value.vodItems,
            uiState.value.subCategories,
            uiState.value.selectedYear,
            uiState.value.selectedSubCategory,
            uiState.value.selectedLang,
            uiState.value.error,
            uiState.value.isLoading,
            uiState.value.isLoadingMore,
            uiState.value.hasMorePages,
            selectedVodId,
            remember(navController) { NavActions(navController, 4) },
            remember(viewModel) { VodCategoryAction2(viewModel, 0) },
            remember(viewModel) { VodCategoryAction2(viewModel, 1) },
            remember(viewModel) { VodCategoryAction2(viewModel, 2) },
            remember(viewModel) { VodCategoryAction2(viewModel, 3) },
            remember(navController) { NavigationActionHandler(navController, 0) as (Any?) -> Unit },
            remember(viewModel) { ViewModelActions(viewModel, 24) },
            remember(appState) { SelectAction(appState, 18) as () -> Unit },
            remember(appState) { SelectAction(appState, 19) as () -> Unit },
            remember(appState) { SelectAction(appState, 20) as () -> Unit },
            remember(appState) { SelectAction(appState, 14) as () -> Unit },
            remember(appState) { SelectAction(appState, 15) as () -> Unit },
            remember(appState) { SelectAction(appState, 16) as () -> Unit },
            remember(navController) { NavActions(navController, 5) },
            remember(appState) { SelectAction(appState, 17) as () -> Unit },
            null,
        )
    }
}
