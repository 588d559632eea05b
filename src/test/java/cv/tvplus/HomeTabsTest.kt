package cv.tvplus

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.core.CredentialSyncViewModel
import cv.tvplus.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The home's TV and Radio tabs (route main): the sidebar's tab shows the backend's live TV categories or radio
 * stations, loaded by the home's data load (the TV tab also each category's preloaded channels), and a click opens
 * the category's channel list, the channel's player or the station's player; the Home tab's radio shelf lists the
 * radio categories and the same stations, and a station opens its player.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTabsTest {
    @get:Rule
    val backend = StandInBackend()

    /**
     * Starts signed in on the home (route main, [target] composed empty), selects [tab] in the sidebar and waits
     * until the tab shows [shows].
     */
    private fun openTab(tab: String, target: String, shows: String): Pair<MainActivity, NavHostController> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        val nav = StartSetup.openRoute(controller, "main", target)
        val awaitWithFrames = StartSetup.pacedFrames(StartSetup.composeRoot(activity))
        awaitWithFrames { StartSetup.textOnScreen(activity).contains(tab) }
        StartSetup.click(activity, tab)
        awaitWithFrames { StartSetup.textOnScreen(activity).contains(shows) }
        return activity to nav
    }

    /**
     * The home animates, and paced frames hold one back: it runs as frames go on, or the class's next composition
     * (Compose's UI dispatcher is a static of the main thread) would wait on it.
     */
    @After
    fun letFramesGoOn() {
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS)
    }

    @Test
    fun homeRadioShelfListsTheBackendsStationsAndAStationOpensItsPlayer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        val nav = StartSetup.openRoute(controller, "main", "radio_player/{radioId}/{radioName}/{radioLogo}")
        val compose = StartSetup.composeRoot(activity)
        // The Home tab's column (the first scrollable list), scrolled to its third shelf, the radio shelf.
        StartSetup.pacedFrames(compose).invoke {
            compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { SemanticsActions.ScrollToIndex in it.config }
                ?.let { runCatching { it.config[SemanticsActions.ScrollToIndex].action!!(2) } }
            StartSetup.textOnScreen(activity).containsAll(listOf("Talk", "News", "Stations", "Radio One", "Radio Two"))
        }
        StartSetup.click(activity, "Radio One")
        ShadowLooper.idleMainLooper()
        val player = nav.currentBackStackEntry!!
        assertEquals("radio_player/{radioId}/{radioName}/{radioLogo}", player.destination.route)
        assertEquals("rs-001", player.arguments!!.getString("radioId"))
    }

    /**
     * Leaving the home (its sidebar's Search) while the home's data load still waits on a slow backend: the load
     * goes on and fills the home's TV categories when the backend answers, with no error.
     */
    @Test
    fun leavingTheHomeWhileItsDataLoadsKeepsTheLoad() {
        // The backend behind a relay that holds each connection until the gate opens.
        val gate = CountDownLatch(1)
        val relay = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            while (!relay.isClosed) try {
                val client = relay.accept()
                thread(isDaemon = true) {
                    gate.await()
                    val server = Socket("127.0.0.1", URI(backend.base()).port)
                    thread(isDaemon = true) { runCatching { client.getInputStream().transferTo(server.getOutputStream()) } }
                    runCatching { server.getInputStream().transferTo(client.getOutputStream()) }
                    client.close()
                }
            } catch (e: IOException) {}
        }
        StartSetup.pointBackendAt("http://127.0.0.1:${relay.localPort}/")
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        val nav = StartSetup.openRoute(controller, "main", "search")
        val awaitWithFrames = StartSetup.pacedFrames(StartSetup.composeRoot(activity))
        awaitWithFrames { StartSetup.textOnScreen(activity).contains("Search") }
        val home = ViewModelProvider(nav.getBackStackEntry("main"))[HomeViewModel::class.java]
        // The load has read the session and waits on the backend.
        repeat(5) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        StartSetup.click(activity, "Search")
        awaitWithFrames { "TV" !in StartSetup.textOnScreen(activity) }
        gate.countDown()
        StartSetup.awaitMainLooper { home.uiState.value.categories.isNotEmpty() || home.uiState.value.error != null }
        relay.close()
        assertEquals(null, home.uiState.value.error)
        assertEquals(false, home.uiState.value.isLoading)
        assertTrue(home.uiState.value.categories.isNotEmpty())
    }

    @Test
    fun tvTabShowsTheLiveTvCategoriesAndACategoryOpensItsChannels() {
        // The category tiles show their icons: the category's name is the icon's description.
        val (activity, nav) = openTab("TV", "livetv_channel/{categoryId}/{categoryName}", "[Sports]")
        val compose = StartSetup.composeRoot(activity)
        compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Sports") == true }
            .config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
        val channels = nav.currentBackStackEntry!!
        assertEquals("livetv_channel/{categoryId}/{categoryName}", channels.destination.route)
        assertEquals("cat-sports", channels.arguments!!.getString("categoryId"))
    }

    @Test
    fun tvTabShowsACategorysPreloadedChannelsAndAChannelOpensItsPlayer() {
        val (activity, nav) = openTab("TV", "livetv_player/{channelId}/{channelName}", "News One")
        StartSetup.click(activity, "News One")
        ShadowLooper.idleMainLooper()
        val player = nav.currentBackStackEntry!!
        assertEquals("livetv_player/{channelId}/{channelName}", player.destination.route)
        assertEquals("ch-001", player.arguments!!.getString("channelId"))
    }

    @Test
    fun radioTabShowsTheStationsAndAStationOpensItsPlayer() {
        val (activity, nav) = openTab("Radio", "radio_player/{radioId}/{radioName}/{radioLogo}", "Radio One")
        StartSetup.click(activity, "Radio One")
        ShadowLooper.idleMainLooper()
        val player = nav.currentBackStackEntry!!
        assertEquals("radio_player/{radioId}/{radioName}/{radioLogo}", player.destination.route)
        assertEquals("rs-001", player.arguments!!.getString("radioId"))
    }
}
