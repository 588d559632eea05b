package app.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Registers the app's destinations on the NavHost graph. Each route renders through the
 * destination body that holds its screen: NavigationContentLambda (welcome, login),
 * HomeScreenComposable (main), NavRouteContent and NavigationScreens (the rest, by kind).
 */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.addAppDestinations(
    navController: NavHostController,
    sessionState: State<LoginUiState>,
    loginViewModel: LoginViewModel,
    adViewModel: AdViewModel,
    onNavigate: (String) -> Unit
) {
    val welcomeContent = NavigationContentLambda(navController, sessionState)
    composable("welcome") { entry -> with(welcomeContent) { this@composable.invoke(entry) } }

    val loginContent = NavigationContentLambda(sessionState, loginViewModel)
    composable("login") { entry -> with(loginContent) { this@composable.invoke(entry) } }

    // HomeScreenComposable is the route's composable body in its compiled form (scope, entry,
    // composer, changed flags).
    val mainContent = HomeScreenComposable(loginViewModel, navController, adViewModel, onNavigate)
    composable("main") { entry -> mainContent.invoke(this, entry, currentComposer, 0) }

    // episodeIndex is a query parameter, so the route also matches a path that carries only the
    // vodId.
    val vodDetailContent = NavRouteContent(navController, adViewModel, 10)
    composable(
        "vod_detail/{vodId}?episodeIndex={episodeIndex}",
        listOf(
            navArgument("vodId") { type = NavType.IntType },
            navArgument("episodeIndex") {
                type = NavType.IntType
                defaultValue = 0
            }
        )
    ) { entry -> vodDetailContent.invoke(this, entry) }

    val vodPlayerContent = NavRouteContent(navController, adViewModel, 1)
    composable(
        "vod_player/{vodId}/{episodeTitle}/{episodeUrl}",
        listOf(
            navArgument("vodId") { type = NavType.IntType },
            navArgument("episodeTitle") { type = NavType.StringType },
            navArgument("episodeUrl") { type = NavType.StringType }
        )
    ) { entry -> vodPlayerContent.invoke(this, entry) }

    val liveTvPlayerContent = NavRouteContent(adViewModel, navController, 2)
    composable(
        "livetv_player/{channelId}/{channelName}",
        listOf(
            navArgument("channelId") { type = NavType.StringType },
            navArgument("channelName") { type = NavType.StringType }
        )
    ) { entry -> liveTvPlayerContent.invoke(this, entry) }

    val settingsContent = NavigationScreens(adViewModel, navController, onNavigate, 1)
    composable("settings") { entry -> settingsContent.invoke(this, entry) }

    val drmInfoContent = NavRouteContent(adViewModel, navController, 3)
    composable("drm_info") { entry -> drmInfoContent.invoke(this, entry) }

    val encodersContent = NavRouteContent(adViewModel, navController, 4)
    composable("supported_encoders") { entry -> encodersContent.invoke(this, entry) }

    val liveEventsContent = NavigationScreens(adViewModel, navController, onNavigate, 2)
    composable("live_events") { entry -> liveEventsContent.invoke(this, entry) }

    val liveEventDetailContent = NavRouteContent(adViewModel, navController, 6)
    composable(
        "live_event_detail/{eventId}",
        listOf(navArgument("eventId") { type = NavType.StringType })
    ) { entry -> liveEventDetailContent.invoke(this, entry) }

    val musicContent = NavigationScreens(adViewModel, navController, onNavigate, 3)
    composable("music") { entry -> musicContent.invoke(this, entry) }

    val musicPlayerContent = NavRouteContent(adViewModel, navController, 8)
    composable(
        "music_player/{songId}",
        listOf(navArgument("songId") { type = NavType.LongType })
    ) { entry -> musicPlayerContent.invoke(this, entry) }

    val musicSearchContent = NavRouteContent(adViewModel, navController, 7)
    composable("music_search") { entry -> musicSearchContent.invoke(this, entry) }

    val artistDetailContent = NavigationScreens(adViewModel, navController, onNavigate, 4)
    composable(
        "artist_detail/{artistName}",
        listOf(navArgument("artistName") { type = NavType.StringType })
    ) { entry -> artistDetailContent.invoke(this, entry) }

    val albumDetailContent = NavigationScreens(adViewModel, navController, onNavigate, 6)
    composable(
        "album_detail/{albumName}",
        listOf(navArgument("albumName") { type = NavType.StringType })
    ) { entry -> albumDetailContent.invoke(this, entry) }

    val rankDetailContent = NavigationScreens(adViewModel, navController, onNavigate, 7)
    composable(
        "rank_detail/{playlistId}",
        listOf(navArgument("playlistId") { type = NavType.IntType })
    ) { entry -> rankDetailContent.invoke(this, entry) }

    val allArtistsContent = NavigationScreens(adViewModel, navController, onNavigate, 8)
    composable("all_artists") { entry -> allArtistsContent.invoke(this, entry) }

    val allAlbumsContent = NavigationScreens(adViewModel, navController, onNavigate, 9)
    composable("all_albums") { entry -> allAlbumsContent.invoke(this, entry) }

    val searchContent = NavigationScreens(adViewModel, navController, onNavigate, 5)
    composable("search") { entry -> searchContent.invoke(this, entry) }

    val vodGridContent = NavRouteContent(adViewModel, navController, 9)
    composable("vod_grid") { entry -> vodGridContent.invoke(this, entry) }

    val radioPlayerContent = NavRouteContent(navController, adViewModel, 0)
    composable(
        "radio_player/{radioId}/{radioName}/{radioLogo}",
        listOf(
            navArgument("radioId") { type = NavType.StringType },
            navArgument("radioName") { type = NavType.StringType },
            navArgument("radioLogo") { type = NavType.StringType }
        )
    ) { entry -> radioPlayerContent.invoke(this, entry) }

    // sourceIndex is a query parameter, while eventId is a required path segment.
    val liveEventPlayerContent = NavRouteContent(adViewModel, navController, 5)
    composable(
        "live_event_player/{eventId}?sourceIndex={sourceIndex}",
        listOf(
            navArgument("eventId") { type = NavType.StringType },
            navArgument("sourceIndex") { type = NavType.IntType }
        )
    ) { entry -> liveEventPlayerContent.invoke(this, entry) }

    val liveTvChannelContent = NavigationScreens(adViewModel, navController, onNavigate, 0)
    composable(
        "livetv_channel/{categoryId}/{categoryName}",
        listOf(
            navArgument("categoryId") { type = NavType.StringType },
            navArgument("categoryName") { type = NavType.StringType }
        )
    ) { entry -> liveTvChannelContent.invoke(this, entry) }

    val vodCategoryContent = NavigationScreens(adViewModel, navController, onNavigate, 10)
    composable(
        "vod_category/{categoryId}/{categoryName}",
        listOf(
            navArgument("categoryId") { type = NavType.IntType },
            navArgument("categoryName") { type = NavType.StringType }
        )
    ) { entry -> vodCategoryContent.invoke(this, entry) }
}
