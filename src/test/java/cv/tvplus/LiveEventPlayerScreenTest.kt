package cv.tvplus

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.EventPlayerUiState
import app.core.StreamSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.media3.ui.PlayerView
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The live-event player (route live_event_player/{eventId}?sourceIndex={sourceIndex}, the route's content
 * NavRouteContent(5) and its LiveEventPlayerScreen): opening the route for a backend event loads the event and
 * picks the source at the route's index, the source the screen hands to the player; an event that hasn't started
 * shows its countdown; the Menu key opens the source selector, whose choice the player takes.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveEventPlayerScreenTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var opened: ActivityController<MainActivity>

    @Test
    fun routeLoadsTheEventAndPicksTheSourceAtItsIndex() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { opened = it }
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

    @Test
    fun anEventThatHasNotStartedShowsItsCountdown() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { opened = it }
        val activity = controller.get()
        StartSetup.openRoute(controller, "live_event_player/ev-002?sourceIndex=0")
        val compose = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("Team C vs Team D") }
        val text = StartSetup.textOnScreen(activity)
        assertTrue(text.contains("Team C vs Team D"))
        // The backend's event starts in 5 hours.
        assertTrue(text.toString(), text.any { it == "5h 0m" || it == "4h 59m" })
        assertFalse(hasView(activity.window.decorView) { it.javaClass.simpleName == "PlayerView" })
    }

    @Test
    fun menuKeyOpensTheSourceSelectorAndItsChoicePlays() {
        val state = openEventPlayer()
        val activity = opened.get()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        assertTrue(state().showSourceSelector)
        StartSetup.framesUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("Main", "Alt"), StartSetup.textInDialogs())

        StartSetup.clickInDialog("Alt")
        assertEquals("http://localhost/sports/ev-001/alt.m3u8", state().currentSource!!.url)
        assertFalse(state().showSourceSelector)
    }

    @Test
    fun thePlayersSourceButtonOpensTheSourceSelector() {
        val state = openEventPlayer()
        val button = opened.get().window.decorView.findViewById<View>(R.id.btn_source_selector)!!
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertTrue(state().showSourceSelector)
        StartSetup.framesUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Opens the player of the backend's event with two HLS sources, on the first; the state of its view model. */
    private fun openEventPlayer(): () -> EventPlayerUiState {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { opened = it }
        val nav = StartSetup.openRoute(controller, "live_event_player/ev-001?sourceIndex=0")
        ShadowLooper.idleMainLooper()
        ShadowChoreographer.setPaused(true)
        val player = ViewModelProvider(nav.currentBackStackEntry!!)[StreamSelectionViewModel::class.java]
        val state = { player.stateHolder.value as EventPlayerUiState }
        StartSetup.awaitMainLooper { state().currentSource != null }
        assertEquals("Main", state().currentSource!!.title)
        // The player view takes the focus once it shows the loaded source.
        StartSetup.framesUntil { controller.get().window.decorView.findFocus() is PlayerView }
        return state
    }

    // The player's spinner asks for frames without end, and Compose's UI dispatcher, a static, waits for the one
    // it asked for: the activity ends, and frames go on, before the backend's rule runs the last of them.
    @After
    fun endPlayer() {
        opened.destroy()
        ShadowChoreographer.setPaused(false)
    }

    private fun hasView(view: View, test: (View) -> Boolean): Boolean =
        test(view) || view is ViewGroup && (0 until view.childCount).any { hasView(view.getChildAt(it), test) }
}
