package cv.tvplus

import androidx.lifecycle.ViewModelProvider
import app.core.CredentialSyncViewModel
import app.core.LiveTVChannelUiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * A live TV category's channel list (route livetv_channel/{categoryId}/{categoryName}, the route's content
 * NavigationScreens(0) and its LiveTvChannelScreen): the category's channels from the backend show, and a
 * channel's click opens that channel's player.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveTvChannelScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun categoryShowsItsChannelsAndAChannelClickOpensItsPlayer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        val nav = StartSetup.openRoute(controller, "livetv_channel/cat-sports/Sports", "livetv_player/{channelId}/{channelName}")
        val compose = StartSetup.composeRoot(activity)
        // Compose's pending layout (the grid's items) is run here, as its test rule does.
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("Sports Two") }
        val text = StartSetup.textOnScreen(activity)
        assertEquals(listOf("Sports One", "Sports Two"), text.filter { it.startsWith("Sports ") })
        assertFalse(text.contains("News One"))

        StartSetup.click(activity, "Sports One")
        ShadowLooper.idleMainLooper()
        val player = nav.currentBackStackEntry!!
        assertEquals("livetv_player/{channelId}/{channelName}", player.destination.route)
        assertEquals("ch-003", player.arguments!!.getString("channelId"))
    }

    @Test
    fun preloadedChannelsWithoutASignedInUserStopLoadingWithTheError() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity)[CredentialSyncViewModel::class.java]
        // The home screen's channels of the category, then its first page merged in: no token is stored.
        viewModel.updateCredentials("cat-sports", emptyList<Any>())
        StartSetup.awaitMainLooper { (viewModel.uiState.value as LiveTVChannelUiState).error != null }
        val state = viewModel.uiState.value as LiveTVChannelUiState
        assertNotNull(state.error)
        // The more-spinner stops, and later loads are not refused.
        assertFalse(state.isLoadingMore)
    }
}
