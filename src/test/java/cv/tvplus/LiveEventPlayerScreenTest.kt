package cv.tvplus

import androidx.lifecycle.ViewModelProvider
import app.core.EventPlayerUiState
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
        val nav = StartSetup.openRoute(controller, "live_event_player/ev-001?sourceIndex=1")
        ShadowLooper.idleMainLooper()
        // Once the route's content has composed, frames stop: the player's buffering spinner would run them (each
        // moving the looper's clock past MainActivity's check) without end.
        ShadowChoreographer.setPaused(true)
        val player = ViewModelProvider(nav.currentBackStackEntry!!)[StreamSelectionViewModel::class.java]
        StartSetup.awaitMainLooper { (player.stateHolder.value as EventPlayerUiState).currentSource != null }
        val state = player.stateHolder.value as EventPlayerUiState
        assertEquals("Team A vs Team B", state.eventDetail!!.name)
        assertEquals("http://localhost/sports/ev-001/alt.m3u8", state.currentSource!!.url)
    }
}
