package cv.tvplus

import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.core.LiveEventsTabRow
import app.core.LiveEventsViewModel
import app.core.LiveTvViewModel
import cv.tvplus.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The sport and live events screens: the events list loads on entry (its expiry check finds it never loaded)
 * with the backend's categories as tabs and the live events before the upcoming ones; a sport tab loads the
 * streams of its category and subcategories; the home's events row (its start load) lists the earliest upcoming event of
 * each category before the live ones; an event's detail shows the event and its playable sources, or
 * the backend's error for an event it doesn't know.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveEventsTest {
    @get:Rule
    val backend = StandInBackend()

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).create().get() }

    @Test
    fun eventsScreenEntryShowsSportTabsAndLiveEventsBeforeUpcomingOnes() {
        val viewModel = ViewModelProvider(activity)[LiveEventsViewModel::class.java]
        // The screen's entry effect, on the main thread as composition runs it.
        val screen = CoroutineScope(Dispatchers.Main)
        screen.launch { viewModel.runExpiryCheckLoop() }
        StartSetup.awaitMainLooper { viewModel.uiState.value.lastUpdated != 0L && viewModel.uiState.value.tabs.size > 2 }
        screen.cancel()

        val state = viewModel.uiState.value
        assertEquals(listOf("Live Now", "Events", "Football", "Basketball", "Sports News"), state.tabs)
        assertEquals(listOf("Team A vs Team B", "Sports Desk", "Team C vs Team D"), state.liveEvents.map { it.name })
        assertEquals(false, state.isLoading)
    }

    @Test
    fun homeEventsRowListsTheEarliestUpcomingEventThenTheLiveOnes() {
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        // What the home screen's start effect runs.
        home.refresh(false)
        StartSetup.awaitMainLooper { home.streamState.value.streams.isNotEmpty() }
        assertEquals(listOf("Team C vs Team D", "Team A vs Team B", "Sports Desk"), home.streamState.value.streams.map { it.name })
    }

    @Test
    fun sportTabShowsTheStreamsOfItsCategoryAndSubcategories() {
        val viewModel = ViewModelProvider(activity)[LiveEventsViewModel::class.java]
        StartSetup.awaitMainLooper { viewModel.uiState.value.categoryTabs.isNotEmpty() }

        viewModel.selectTab(2)
        StartSetup.awaitMainLooper { viewModel.uiState.value.categories.isNotEmpty() }
        assertEquals(mapOf(1 to listOf("Team A vs Team B")),
            viewModel.uiState.value.categories.mapValues { (_, events) -> events.map { it.name } })
    }

    @Test
    fun eventDetailShowsTheEventAndItsPlayableSources() {
        val viewModel = ViewModelProvider(activity)[LiveTvViewModel::class.java]
        viewModel.loadChannel("ev-001", false)
        StartSetup.awaitMainLooper { viewModel.uiState.value.event != null }

        val event = viewModel.uiState.value.event!!
        assertEquals("Team A vs Team B", event.name)
        assertEquals(listOf("http://localhost/sports/ev-001/index.m3u8", "http://localhost/sports/ev-001/alt.m3u8"),
            event.playableSources.map { it.source.data })
    }

    @Test
    fun eventDetailOfAnUnknownEventShowsTheError() {
        val viewModel = ViewModelProvider(activity)[LiveTvViewModel::class.java]
        viewModel.loadChannel("ev-999", false)
        StartSetup.awaitMainLooper { !viewModel.uiState.value.isLoading }

        assertEquals("Failed to fetch event detail: 404", viewModel.uiState.value.error)
    }

    /**
     * On a remote, Right from the last tab chip on screen (the fifth, in 300 dp) goes on to chips that aren't composed
     * yet, and Left comes back past the ones that scrolled away: the row scrolls to each, and the centre press on the
     * chip reached chooses it.
     */
    @Test
    fun rightAndLeftGoOnPastTheTabChipsOnScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val tabs = List(20) { "Category $it" }
        val requesters = List(tabs.size) { FocusRequester() }
        var chosen = -1
        controller.get().setContent {
            Box(Modifier.width(300.dp)) { LiveEventsTabRow(tabs, 0, requesters, true, { chosen = it }, {}, {}, {}, {}) }
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        requesters[4].requestFocus()
        val keys = List(6) { KeyEvent.KEYCODE_DPAD_RIGHT } + List(2) { KeyEvent.KEYCODE_DPAD_LEFT } + KeyEvent.KEYCODE_DPAD_CENTER
        for (code in keys) {
            controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            StartSetup.framesUntil(3) { false }
        }
        assertEquals(8, chosen)
    }
}
