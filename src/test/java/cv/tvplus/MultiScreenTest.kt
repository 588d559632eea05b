package cv.tvplus

import android.os.SystemClock
import android.view.MotionEvent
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Files

/**
 * The multiview (MultiScreenHost), opened from the live TV player's header by its launcher (MultiviewLauncher):
 * it opens on the channel playing, its "Add screen" opens the channel picker over the backend's channels, and the
 * channel picked there (addChannelSourceAction, its sources from the backend) plays in a second screen beside the
 * first, each on a player that liveTVPlayer builds.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MultiScreenTest {
    // The backend's own copy of the data files, which a test takes away to bring the backend down.
    private val data = StartSetup.ownBackendData()

    @get:Rule
    val backend = StandInBackend(data)

    private lateinit var opened: ActivityController<MainActivity>

    /**
     * Runs the main looper's work, and a frame (15 ms of the looper's clock) a second, for at most [most] frames,
     * until [done]: the backend's answers come in their own time, the frames recompose what they change.
     */
    private fun settle(most: Int = 15, done: () -> Boolean): Boolean {
        StartSetup.composeRoot(opened.get()).measureAndLayoutForTest()
        var count = 0
        while (!done() && count++ < most) {
            Thread.sleep(1000)
            ShadowLooper.idleMainLooper()
            StartSetup.framesUntil(1, done)
            StartSetup.composeRoot(opened.get()).measureAndLayoutForTest()
        }
        return done()
    }

    /**
     * The players bound to the screens' texture views (ExoPlayer listens to its view's surface); the channel's own
     * player view (a PlayerView over a texture view) is not one of the screens.
     */
    private fun playersIn(view: View): List<Player> = when (view) {
        is PlayerView -> emptyList()
        is TextureView -> listOfNotNull(view.surfaceTextureListener?.let { listener ->
            listener.javaClass.declaredFields.firstOrNull { it.name == "this$0" }?.apply { isAccessible = true }?.get(listener) as Player?
        })
        is ViewGroup -> (0 until view.childCount).flatMap { playersIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs in, opens Sports One's player from the backend and its multiview, up to the multiview's "Add screen". */
    private fun openMultiview(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { opened = it }
        val activity = controller.get()
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        // Frames stop before the route composes: its loading spinner, then the player's, would run them without end.
        val nav = StartSetup.openRoute(controller, "livetv_player/ch-003/Sports One")
        ShadowChoreographer.setPaused(true)
        StartSetup.framesUntil(5) { StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(true).any { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        val channel = ViewModelProvider(nav.currentBackStackEntry!!)[GeoLocationViewModel::class.java]
        StartSetup.awaitMainLooper { channel.geoRegionStore.value is ChannelSuccess }
        assertTrue(settle { "Multiview" in StartSetup.textOnScreen(activity) })

        StartSetup.click(activity, "Multiview")
        assertTrue(settle { "Add screen" in StartSetup.textOnScreen(activity) })
        return activity
    }

    @Test
    fun theMultiviewPlaysTwoChannels() {
        val activity = openMultiview()
        StartSetup.click(activity, "Add screen")
        assertTrue(settle { "News One" in StartSetup.textOnScreen(activity) })
        StartSetup.click(activity, "News One")
        settle { playersIn(activity.window.decorView).count { it.currentMediaItem != null } == 2 }

        val playing = playersIn(activity.window.decorView).map { it.currentMediaItem?.localConfiguration?.uri.toString() }
        // channels.json: Sports One's first source is its DASH manifest; News One's only source its HLS list.
        assertEquals(setOf("http://localhost/live/201/manifest.mpd", "http://localhost/live/101/index.m3u8"), playing.toSet())
        assertEquals(2, playing.size)
    }

    /** On a remote, the channel picker opens with its first channel focused, so the D-pad starts in the list. */
    @Test
    fun theChannelPickerOpensOnItsFirstChannel() {
        val activity = openMultiview()
        StartSetup.click(activity, "Add screen")
        assertTrue(settle { "News One" in StartSetup.textOnScreen(activity) })
        val focused = {
            StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        settle(3) { focused() == listOf("News One") }
        assertEquals(listOf("News One"), focused())
    }

    /** The picker's channels, whose load failed while the backend was down, load when the picker opens again. */
    @Test
    fun theChannelPickerLoadsAgainAfterAFailedLoad() {
        val activity = openMultiview()
        // The backend goes down: without its channel file it doesn't start again.
        Files.move(data.resolve("channels.json"), data.resolve("channels.away"))
        runCatching { backend.reload() }
        StartSetup.click(activity, "Add screen")
        settle(1) { false }
        StartSetup.click(activity, "Close")
        assertTrue(settle { "Search" !in StartSetup.textOnScreen(activity) })
        Files.move(data.resolve("channels.away"), data.resolve("channels.json"))
        backend.reload()

        StartSetup.click(activity, "Add screen")
        assertTrue(settle { "News One" in StartSetup.textOnScreen(activity) })
    }

    /** A finger's tap (down, then up) at the middle of the node that shows [text] or is described by it. */
    private fun tap(text: String) {
        val root = StartSetup.composeRoot(opened.get())
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).first {
            (it.config.getOrNull(SemanticsProperties.Text).orEmpty() + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
                .any { t -> t.toString() == text }
        }
        val at = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at.x, at.y, 0)
            root.view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun aScreenRowTappedInTheMenusScreenListRunsItsOwnAction() {
        val activity = openMultiview()

        // A tap on the screen opens the menu; its "Change channel" lists the screens, and the screen's row, in the
        // place where "Change channel" was, opens the channel picker for that screen.
        tap("Audio on")
        assertTrue(settle { "Change channel" in StartSetup.textOnScreen(activity) })
        tap("Change channel")
        assertTrue(settle { "Screen 1 · Sports One" in StartSetup.textOnScreen(activity) })
        tap("Screen 1 · Sports One")
        assertTrue(settle { "News One" in StartSetup.textOnScreen(activity) })
        assertFalse("Change which screen?" in StartSetup.textOnScreen(activity))
    }

    // The players' frames: the activity ends before the backend's rule runs the last of them (LiveTvPlayerScreenTest).
    @After
    fun endPlayer() {
        opened.destroy()
        ShadowChoreographer.setPaused(false)
    }
}
