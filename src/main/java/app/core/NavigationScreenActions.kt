package app.core

import androidx.navigation.NavHostController

// Click actions of the NavigationScreens route contents, one class per captured value and the
// action picked by kind. The sidebars' tab actions are the first commit's TabSelector,
// SelectAction and NavActionLambda, which hand a tab title (null for Home) to the route lambda.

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
