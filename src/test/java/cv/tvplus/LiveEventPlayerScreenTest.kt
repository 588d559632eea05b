package cv.tvplus

import androidx.activity.compose.setContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.core.AdViewModel
import app.core.EventPlayerUiState
import app.core.NavRouteContent
import app.core.StreamSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * The live-event player (route live_event_player/{eventId}?sourceIndex={sourceIndex}, the route's content
 * NavRouteContent(5) and its LiveEventPlayerScreen): opening the route for a backend event loads the event and
 * picks the source at the route's index, the source the screen hands to the player.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveEventPlayerScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun routeLoadsTheEventAndPicksTheSourceAtItsIndex() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val ads = ViewModelProvider(activity)[AdViewModel::class.java]
        lateinit var nav: NavHostController
        // The route as the app's graph registers it, without transitions: their frames would move the looper's
        // clock past MainActivity's check. Once the route's content has composed, frames stop: the player's
        // buffering spinner would run them (each moving the clock) without end.
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "start", enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None }) {
                composable("start") {}
                composable(
                    "live_event_player/{eventId}?sourceIndex={sourceIndex}",
                    listOf(navArgument("eventId") { type = NavType.StringType }, navArgument("sourceIndex") { type = NavType.IntType })
                ) {
                    NavRouteContent(ads, nav, 5).invoke(this, it)
                    SideEffect { ShadowChoreographer.setPaused(true) }
                }
            }
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        nav.navigate("live_event_player/ev-001?sourceIndex=1")
        ShadowLooper.idleMainLooper()
        val player = ViewModelProvider(nav.currentBackStackEntry!!)[StreamSelectionViewModel::class.java]
        StartSetup.awaitMainLooper { (player.stateHolder.value as EventPlayerUiState).currentSource != null }
        val state = player.stateHolder.value as EventPlayerUiState
        assertEquals("Team A vs Team B", state.eventDetail!!.name)
        assertEquals("http://localhost/sports/ev-001/alt.m3u8", state.currentSource!!.url)
    }
}
