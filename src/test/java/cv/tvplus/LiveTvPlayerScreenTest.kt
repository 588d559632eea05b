package cv.tvplus

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.ViewModelProvider
import app.core.ChannelSuccess
import app.core.CredentialSyncViewModel
import app.core.GeoLocationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The live TV player (route livetv_player/{channelId}/{channelName}, the route's content NavRouteContent(2), its
 * LiveTVScreen and liveTVPlayer): a click on the channel's description in the player's header opens the channel
 * description dialog with the whole text, and its OK closes it.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveTvPlayerScreenTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var opened: ActivityController<MainActivity>

    @Test
    fun theDescriptionOpensTheChannelDescriptionDialog() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { opened = it }
        val activity = controller.get()
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        // Frames stop before the route composes: its loading spinner, then the player's, would run them without end.
        val nav = StartSetup.openRoute(controller, "livetv_player/ch-003/Sports One")
        ShadowChoreographer.setPaused(true)
        StartSetup.framesUntil(5) { StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(true).any { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        val channel = ViewModelProvider(nav.currentBackStackEntry!!)[GeoLocationViewModel::class.java]
        StartSetup.awaitMainLooper { channel.geoRegionStore.value is ChannelSuccess }
        StartSetup.framesUntil(5) { StartSetup.textOnScreen(activity).contains("Test sports channel one") }

        StartSetup.click(activity, "Test sports channel one")
        StartSetup.framesUntil(5) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("Sports One", "Test sports channel one", "OK"), StartSetup.textInDialogs())

        StartSetup.clickInDialog("OK")
        StartSetup.framesUntil(5) { StartSetup.textInDialogs().isEmpty() }
        assertEquals(emptyList<String>(), StartSetup.textInDialogs())
    }

    // The player's spinner asks for frames without end, and Compose's UI dispatcher, a static, waits for the one
    // it asked for: the activity ends, and frames go on, before the backend's rule runs the last of them.
    @After
    fun endPlayer() {
        opened.destroy()
        ShadowChoreographer.setPaused(false)
    }
}
