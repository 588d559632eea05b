package app.core

import androidx.navigation.NavHostController

// Click actions of the NavigationScreens route contents, one class per captured value and the
// action picked by kind. The sidebar destinations pass the sidebar route names ("home",
// "search", "livetv", "live_events", "vod", "radio", "settings") to the route lambda; the kind of
// each destination follows from the parameter slot it fills in NavigationScreens.

/** Sidebar actions that hand a route name to the route lambda. */
class RouteActions(
    private val onNavigate: (String) -> Unit,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> onNavigate("live_events")
            1 -> onNavigate("vod")
            2 -> onNavigate("radio")
            3 -> onNavigate("settings")
            4 -> onNavigate("home")
            5 -> onNavigate("search")
            6 -> onNavigate("livetv")
            7 -> onNavigate("live_events")
            8 -> onNavigate("vod")
            9 -> onNavigate("radio")
            10 -> onNavigate("home")
            11 -> onNavigate("search")
            12 -> onNavigate("livetv")
            13 -> onNavigate("live_events")
            14 -> onNavigate("vod")
            15 -> onNavigate("radio")
            16 -> onNavigate("settings")
            17 -> onNavigate("settings")
            18 -> onNavigate("home")
            19 -> onNavigate("livetv")
            20 -> onNavigate("live_events")
            21 -> onNavigate("vod")
            22 -> onNavigate("radio")
            23 -> onNavigate("settings")
            24 -> onNavigate("home")
            25 -> onNavigate("search")
            26 -> onNavigate("livetv")
            27 -> onNavigate("live_events")
            28 -> onNavigate("vod")
            29 -> onNavigate("radio")
        }
    }
}

/** Sidebar actions that hand a route name to the route lambda. */
class TabActions(
    private val onNavigate: (String) -> Unit,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            10 -> onNavigate("search")
            11 -> onNavigate("livetv")
            12 -> onNavigate("vod")
            13 -> onNavigate("radio")
            14 -> onNavigate("live_events")
            15 -> onNavigate("vod")
            16 -> onNavigate("radio")
            17 -> onNavigate("settings")
            18 -> onNavigate("home")
            19 -> onNavigate("search")
            20 -> onNavigate("livetv")
            21 -> onNavigate("search")
            22 -> onNavigate("livetv")
            23 -> onNavigate("live_events")
            24 -> onNavigate("vod")
            25 -> onNavigate("radio")
            26 -> onNavigate("settings")
            27 -> onNavigate("home")
            28 -> onNavigate("home")
            29 -> onNavigate("search")
        }
    }
}

/** Sidebar actions of the music destinations that hand a route name to the route lambda. */
class MusicRouteActions(
    private val onNavigate: (String) -> Unit,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> onNavigate("settings")
            1 -> onNavigate("home")
            2 -> onNavigate("search")
            3 -> onNavigate("livetv")
            4 -> onNavigate("live_events")
            5 -> onNavigate("vod")
            6 -> onNavigate("radio")
            7 -> onNavigate("home")
            8 -> onNavigate("search")
            9 -> onNavigate("livetv")
            10 -> onNavigate("live_events")
            11 -> onNavigate("vod")
            12 -> onNavigate("radio")
            13 -> onNavigate("settings")
            14 -> onNavigate("settings")
            15 -> onNavigate("home")
            16 -> onNavigate("search")
            17 -> onNavigate("livetv")
            18 -> onNavigate("live_events")
            19 -> onNavigate("vod")
            20 -> onNavigate("radio")
            24 -> onNavigate("settings")
            25 -> onNavigate("home")
        }
    }
}

/** Back, music and settings-page actions on the nav controller. */
class NavActions(
    private val navController: NavHostController,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            2, 5, 11, 14, 22, 27 -> navController.navigate("music")
            4, 6, 10, 13, 21, 26, 29 -> navController.popBackStack()
            7 -> navController.navigate("music_search")
            8 -> navController.navigate("all_artists")
            9 -> navController.navigate("all_albums")
            15 -> navController.navigate("drm_info")
            16 -> navController.navigate("supported_encoders")
        }
    }
}

/** An action that does nothing. */
class NoOpActions(
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {}
}

/** Back action of the NavRouteContent destinations: every kind pops the back stack. */
class NavAction(
    private val navController: NavHostController,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
