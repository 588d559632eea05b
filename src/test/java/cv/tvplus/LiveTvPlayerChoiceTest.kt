package cv.tvplus

import android.app.Activity
import android.content.pm.PackageInfo
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import app.core.ChannelSource2
import app.core.ChannelSuccess
import app.core.CredentialSyncViewModel
import app.core.GeoLocationViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/**
 * The live TV player route (livetv_player/{channelId}/{channelName}, liveTVPlayer) opens each source in its own
 * player: a webview:// source in the WebView player, on its page without the prefix; a source whose player_type is
 * mpv in the mpv player, which stops at its integrity check (TamperDetector, phase "livetv-mpv"): failed closed
 * without the native library, it shows the check's toast and composes nothing. ExoPlayer plays neither. The backend holds the two channels more here.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w960dp-h540dp")
class LiveTvPlayerChoiceTest {
    private val data = StartSetup.ownBackendData().also { dir ->
        val file = dir.resolve("channels.json").toFile()
        val channels = JsonParser.parseString(file.readText()).asJsonArray
        channels.add(JsonParser.parseString("""{"id": "ch-010", "legacy_id": "501", "name": "Heron Web", "description": "Test web page channel",
            "category_id": "cat-news", "is_live": true, "sort_order": 10, "status": "active", "sources": [{"id": "src-501-a",
            "source_url": "webview://http://localhost/web/501/player.html", "player_type": "webview", "drm_type": "none", "status": "active"},
            {"id": "src-501-b", "source_url": "http://localhost/live/501/index.m3u8", "player_type": "exoplayer", "drm_type": "none", "status": "active"}]}"""))
        channels.add(JsonParser.parseString("""{"id": "ch-011", "legacy_id": "502", "name": "Kestrel Mpv", "description": "Test mpv channel",
            "category_id": "cat-news", "is_live": true, "sort_order": 11, "status": "active", "sources": [{"id": "src-502-a",
            "source_url": "http://localhost/live/502/index.m3u8", "player_type": "mpv", "drm_type": "none", "status": "active"}]}"""))
        file.writeText(channels.toString())
    }

    @get:Rule
    val backend = StandInBackend(data)

    private lateinit var opened: ActivityController<MainActivity>
    private lateinit var channel: GeoLocationViewModel

    @Test
    fun aWebviewSourceOpensTheWebViewPlayerOnItsPage() {
        // The device's WebView package, which the WebView player asks for before it builds its view.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val activity = openChannel("livetv_player/ch-010/Heron Web")
        StartSetup.framesUntil(5) { viewIn(activity.window.decorView, WebView::class.java) != null }
        val web = viewIn(activity.window.decorView, WebView::class.java)!!
        assertEquals("http://localhost/web/501/player.html", shadowOf(web).lastLoadedUrl)
        assertTrue(StartSetup.textOnScreen(activity).contains("Loading Heron Web... (0%)"))
        assertNull(viewIn(activity.window.decorView, PlayerView::class.java))
    }

    /** The track panel's sources name each one's player; OK on the stream's plays it in ExoPlayer, in the page's place. */
    @Test
    fun theStreamPickedInTheSourceListPlaysInExoPlayer() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val activity = openChannel("livetv_player/ch-010/Heron Web")
        StartSetup.framesUntil(5) { viewIn(activity.window.decorView, WebView::class.java) != null }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        framesUntil(5) { "Source" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "Source")
        framesUntil(8) { focusedText(activity) == listOf("✓", "Source 1", "WebView Player") }
        assertEquals(listOf("✓", "Source 1", "WebView Player"), focusedText(activity))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        framesUntil(5) { focusedText(activity) == listOf("Source 2", "Video Player") }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        framesUntil(5) { viewIn(activity.window.decorView, PlayerView::class.java)?.player?.currentMediaItem != null }
        val player = viewIn(activity.window.decorView, PlayerView::class.java)!!.player!!
        assertEquals("http://localhost/live/501/index.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertNull(viewIn(activity.window.decorView, WebView::class.java))
    }

    @Test
    fun anMpvSourceReachesTheMpvPlayersCheckAndNotExoPlayer() {
        val activity = openChannel("livetv_player/ch-011/Kestrel Mpv")
        // The app's integrity monitor (its thread "ig-mon", one a process) ends after its own failed check and toast.
        StartSetup.awaitMainLooper { Thread.getAllStackTraces().keys.none { it.name == "ig-mon" } }
        ShadowLooper.idleMainLooper()
        val toasts = ShadowToast.shownToastCount()
        // The player's frames: the mpv player's check fails (its toast) and it composes nothing more.
        StartSetup.framesUntil(5) { ShadowToast.shownToastCount() > toasts }
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("Nah... I catch you!", ShadowToast.getTextOfLatestToast())
        assertNull(viewIn(activity.window.decorView, SurfaceView::class.java))
        // Nothing went to ExoPlayer: no player view, nor its "No playable source".
        assertNull(viewIn(activity.window.decorView, PlayerView::class.java))
        assertFalse(StartSetup.textOnScreen(activity).contains("No playable source"))
    }

    /** A new source list for the open player (the channel loaded again): its first source fails, and its next one plays. */
    @Test
    fun aNewSourceListsFailedSourceMovesOnToItsNextSource() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val activity = openChannel("livetv_player/ch-010/Heron Web")
        StartSetup.framesUntil(5) { viewIn(activity.window.decorView, WebView::class.java) != null }
        val next = "http://localhost/live/501/index.m3u8"
        val sources = listOf("data:,not-video", next).map { ChannelSource2(null, null, it, null, null, null, null, null, null, null, null, null, null, null, 0x3FFB, null) }
        channel.regionFlow.value = ChannelSuccess("Heron Web", sources, "Test web page channel")
        val shown = { viewIn(activity.window.decorView, PlayerView::class.java)?.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        StartSetup.pacedFrames(StartSetup.composeRoot(activity))() { shown() == next }
        assertEquals(next, shown())
    }

    /** The route opened as LiveTvPlayerScreenTest opens it, until the channel's sources have come. */
    private fun openChannel(route: String): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { opened = it }
        val activity = controller.get()
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        val nav = StartSetup.openRoute(controller, route)
        ShadowChoreographer.setPaused(true)
        StartSetup.framesUntil(5) { StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(true).any { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        channel = ViewModelProvider(nav.currentBackStackEntry!!)[GeoLocationViewModel::class.java]
        StartSetup.awaitMainLooper { channel.geoRegionStore.value is ChannelSuccess }
        return activity
    }

    /** Frames each followed by the layout pass of the window's next draw, as PlayerTracksTest runs them (the panel's rows). */
    private fun framesUntil(most: Int, done: () -> Boolean): Boolean =
        StartSetup.framesUntil(most) { StartSetup.composeRoot(opened.get()).measureAndLayoutForTest(); done() }

    private fun focusedText(activity: Activity): List<String>? =
        StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsProperties.Text in it.config }
            ?.config?.get(SemanticsProperties.Text)?.map { it.text }

    private fun <T : View> viewIn(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewIn(view.getChildAt(it), type) }
        else -> null
    }

    // As LiveTvPlayerScreenTest: the activity ends, and frames go on, before the backend's rule runs the last of them.
    @After
    fun endPlayer() {
        opened.destroy()
        ShadowChoreographer.setPaused(false)
    }
}
