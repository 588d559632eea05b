package cv.tvplus

import android.app.Activity
import android.view.KeyEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.core.ChannelSuccess
import app.core.CredentialSyncViewModel
import app.core.GeoLocationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import java.net.URLEncoder

/**
 * The track panel's Source list opened again after a pick, its Back key, and its Playback Speed and Aspect Ratio
 * lists, in liveTVPlayer with the stand-in backend's live channel (two sources) and HLS stream
 * (stubs/server/data/streams/tracks).
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w960dp-h540dp")
class PlayerPanelListsTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var opened: ActivityController<MainActivity>

    /** Source 2, then Source 1 again, each from a panel opened anew; Back closes the panel and stays on the player. */
    @Test
    fun theSourceListSwitchesEachTimeThePanelOpens() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { opened = it }
        val activity = controller.get()
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        val nav = StartSetup.openRoute(controller, "livetv_player/ch-003/Sports One")
        ShadowChoreographer.setPaused(true)
        framesUntil(5) { StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(true).any { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        val channel = ViewModelProvider(nav.currentBackStackEntry!!)[GeoLocationViewModel::class.java]
        StartSetup.awaitMainLooper { channel.geoRegionStore.value is ChannelSuccess }
        framesUntil(5) { playerIn(activity.window.decorView)?.currentMediaItem != null }
        val player = playerIn(activity.window.decorView)!!

        for ((row, uri) in listOf(1 to "http://localhost/live/201/index.m3u8", 0 to "http://localhost/live/201/manifest.mpd")) {
            openPanel(activity, "Source")
            framesUntil(5) { "Select Source" in StartSetup.textOnScreen(activity) }
            assertTrue(StartSetup.textOnScreen(activity).containsAll(listOf("Select Source", "Source 1", "Source 2")))
            framesUntil(8) { focusedText(activity) == listOf("Source 1", "Video Player") }
            repeat(row) { activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)) }
            framesUntil(5) { focusedText(activity) == listOf("Source ${row + 1}", "Video Player") }
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
            framesUntil(5) { player.currentMediaItem!!.localConfiguration!!.uri.toString() == uri }
            assertEquals(uri, player.currentMediaItem!!.localConfiguration!!.uri.toString())
            framesUntil(5) { "Select Source" !in StartSetup.textOnScreen(activity) }
        }

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        framesUntil(8) { focusedText(activity) != null }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        framesUntil(5) { "Select Subtitle" !in StartSetup.textOnScreen(activity) }
        assertFalse("Select Subtitle" in StartSetup.textOnScreen(activity))
        assertTrue(nav.currentDestination!!.route!!.startsWith("livetv_player/"))
    }

    /** The Source list after the rows of the Audio list (other rows in the same places) shows the VOD's source. */
    @Test
    fun theSourceListFollowsTheAudioList() {
        val activity = openVod()
        val player = playerIn(activity.window.decorView)!!
        StartSetup.awaitMainLooper { player.currentTracks.groups.size >= 4 }
        openPanel(activity, "Audio")
        framesUntil(5) { "Deutsch • AAC" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "Source")
        framesUntil(5) { "Select Source" in StartSetup.textOnScreen(activity) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), StartSetup.textOnScreen(activity).containsAll(listOf("Select Source", "Source 1")))
        assertFalse("Deutsch • AAC" in StartSetup.textOnScreen(activity))
    }

    /** 1.5x from the Playback Speed list is the player's speed; on a TV screen the remote reaches the Custom row too. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-television")
    fun aSpeedPickIsThePlayersSpeed() {
        val activity = openVod()
        val player = playerIn(activity.window.decorView)!!
        openPanel(activity, "Speed")
        framesUntil(5) { "Playback Speed" in StartSetup.textOnScreen(activity) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), StartSetup.textOnScreen(activity).containsAll(listOf("0.5x", "Normal (1x)", "1.5x", "2.0x")))
        StartSetup.click(activity, "1.5x")
        assertEquals(1.5f, player.playbackParameters.speed)

        // The row after the speeds (Custom), below the list's visible part, takes the focus and steps the speed
        // playing by 0.05 on Right, which it shows.
        openPanel(activity, "Speed")
        framesUntil(8) { focusedText(activity) != null }
        repeat(6) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
            framesUntil(1) { false }
        }
        framesUntil(5) { focusedText(activity)?.firstOrNull() == "Custom" }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(1.55f, player.playbackParameters.speed, 0.001f)
        framesUntil(5) { "1.55x" in focusedText(activity).orEmpty() }
        assertTrue(focusedText(activity).toString(), focusedText(activity).orEmpty().containsAll(listOf("Custom", "1.55x")))
    }

    /** 4:3 from the Aspect Ratio list narrows the video view to that ratio; Fill stretches it over the view again. */
    @Test
    fun anAspectRatioPickChangesTheVideoView() {
        val activity = openVod()
        val view = textureIn(activity.window.decorView)!!
        openPanel(activity, "Aspect")
        framesUntil(5) { "Aspect Ratio" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "4:3")
        framesUntil(5) { scaleX(view) < 0.99f }
        // 4:3 in the 960x540 view: 4/3 * 540 / 960.
        assertEquals(0.75f, scaleX(view), 0.01f)
        assertEquals(1f, scaleY(view), 0.01f)

        openPanel(activity, "Aspect")
        framesUntil(5) { "Fill" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "Fill")
        framesUntil(5) { scaleX(view) > 0.99f }
        assertEquals(1f, scaleX(view), 0.01f)
    }

    private fun openPanel(activity: Activity, button: String) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        framesUntil(5) { button in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, button)
    }

    private fun framesUntil(most: Int, done: () -> Boolean): Boolean =
        StartSetup.framesUntil(most) { StartSetup.composeRoot(opened.get()).measureAndLayoutForTest(); done() }

    private fun openVod(): Activity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { opened = it }
        val url = backend.base() + "streams/tracks/master.m3u8"
        StartSetup.openRoute(controller, "vod_player/2003/Episode+1/" + URLEncoder.encode(url, "UTF-8"))
        ShadowChoreographer.setPaused(true)
        framesUntil(5) { playerIn(controller.get().window.decorView)?.currentMediaItem != null }
        return controller.get()
    }

    private fun focusedText(activity: Activity): List<String>? =
        StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsProperties.Text in it.config }
            ?.config?.get(SemanticsProperties.Text)?.map { it.text }

    private fun scaleX(view: TextureView) = FloatArray(9).also { view.getTransform(null).getValues(it) }[0]

    private fun scaleY(view: TextureView) = FloatArray(9).also { view.getTransform(null).getValues(it) }[4]

    private fun playerIn(view: View): Player? = when (view) {
        is PlayerView -> view.player
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerIn(view.getChildAt(it)) }
        else -> null
    }

    private fun textureIn(view: View): TextureView? = when (view) {
        is PlayerView -> view.videoSurfaceView as? TextureView
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textureIn(view.getChildAt(it)) }
        else -> null
    }

    @After
    fun endPlayer() {
        opened.destroy()
        ShadowChoreographer.setPaused(false)
    }
}
