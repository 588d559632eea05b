package cv.tvplus

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.core.ChannelSuccess
import app.core.CredentialSyncViewModel
import app.core.GeoLocationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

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
        framesUntil { StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(true).any { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        val channel = ViewModelProvider(nav.currentBackStackEntry!!)[GeoLocationViewModel::class.java]
        StartSetup.awaitMainLooper { channel.geoRegionStore.value is ChannelSuccess }
        framesUntil { StartSetup.textOnScreen(activity).contains("Test sports channel one") }

        StartSetup.click(activity, "Test sports channel one")
        framesUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val root = composeRootIn(dialog.window!!.decorView)!!
        root.measureAndLayoutForTest()
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        assertEquals(listOf("Sports One", "Test sports channel one", "OK"),
            nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text })

        nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "OK" }.config[SemanticsActions.OnClick].action!!()
        framesUntil { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }

    // The player's spinner asks for frames without end, and Compose's UI dispatcher, a static, waits for the one
    // it asked for: the activity ends, and frames go on, before the backend's rule runs the last of them.
    @After
    fun endPlayer() {
        opened.destroy()
        ShadowChoreographer.setPaused(false)
    }

    /**
     * With frames paused (the player's spinner would run them without end), runs them one at a time, each moving the
     * looper's clock by one frame (15 ms) as a frame does, until [done] holds or 5 have run; whether it holds.
     */
    private fun framesUntil(done: () -> Boolean): Boolean {
        var count = 0
        while (!done() && count++ < 5) ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS)
        return done()
    }

    private fun composeRootIn(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRootIn(view.getChildAt(it)) }
        else -> null
    }
}
