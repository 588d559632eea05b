package cv.tvplus

import android.app.Activity
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import app.core.SettingsStore
import org.robolectric.RuntimeEnvironment
import app.core.ChannelSuccess
import app.core.CredentialSyncViewModel
import app.core.GeoLocationViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The track panel of liveTVPlayer in both player routes: the Menu key and the CC control open it on the player's
 * subtitle tracks; its buttons switch to the audio and video tracks and the sources; a pick goes to the player.
 * The VOD episode is the stand-in backend's HLS stream (stubs/server/data/streams/tracks), whose tracks the player
 * knows from its playlists.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w960dp-h540dp")
class PlayerTracksTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var opened: ActivityController<MainActivity>

    @Test
    fun thePanelListsTheStreamsTracksAndAPickPlaysIt() {
        val activity = openVod()
        val player = playerIn(activity.window.decorView)!!
        StartSetup.awaitMainLooper { player.currentTracks.groups.size >= 4 }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        framesUntil(5) { "None" in StartSetup.textOnScreen(activity) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), StartSetup.textOnScreen(activity).containsAll(listOf("Select Subtitle", "None", "English", "Francais")))

        StartSetup.click(activity, "Francais")
        assertEquals("fr", overrideLanguage(player, C.TRACK_TYPE_TEXT))
        framesUntil(5) { "Select Subtitle" !in StartSetup.textOnScreen(activity) }

        clickDescribed(activity, "Subtitle options")
        framesUntil(5) { "Select Subtitle" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "Audio")
        framesUntil(5) { "Deutsch • AAC" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "Deutsch • AAC")
        assertEquals("de", overrideLanguage(player, C.TRACK_TYPE_AUDIO))

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        framesUntil(5) { "Select Subtitle" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "None")
        assertTrue(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes)
    }

    @Test
    fun theVideoTracksShowTheirResolution() {
        val activity = openVod()
        val player = playerIn(activity.window.decorView)!!
        StartSetup.awaitMainLooper { player.currentTracks.groups.size >= 4 }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        framesUntil(5) { "Select Subtitle" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "Video")
        framesUntil(5) { "Select Quality" in StartSetup.textOnScreen(activity) }
        assertTrue(StartSetup.textOnScreen(activity).containsAll(listOf("640x360 • H.264", "360p", "1280x720 • H.264", "720p")))
    }

    /** The size and style saved in the settings on the player's subtitle view (CaptionStyles' large and yellow). */
    @Test
    fun theSavedSubtitleStyleReachesTheSubtitleView() {
        runBlocking { SettingsStore(RuntimeEnvironment.getApplication()).run { setSubtitleFontSize("large"); setSubtitleStyle("yellow") } }
        val activity = openVod()
        framesUntil(5) { subtitleViewIn(activity.window.decorView)?.let { style(it).foregroundColor } == Color.YELLOW }
        val view = subtitleViewIn(activity.window.decorView)!!
        assertEquals(Color.YELLOW, style(view).foregroundColor)
        assertEquals(CaptionStyleCompat.EDGE_TYPE_OUTLINE, style(view).edgeType)
        assertEquals(1.3f * 0.05863f, privateField(view, "defaultTextSize") as Float, 1e-6f)
    }

    /**
     * The style editor, opened from the panel's Subtitles list: a size and a style picked there are saved in the
     * settings, and the player's subtitle view shows them.
     */
    @Test
    fun theStyleEditorSavesWhatThePlayerShows() {
        val activity = openVod()
        val player = playerIn(activity.window.decorView)!!
        StartSetup.awaitMainLooper { player.currentTracks.groups.size >= 4 }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        framesUntil(5) { "Subtitle style" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "Subtitle style")
        framesUntil(5) { "Subtitle style & position" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "Large")
        StartSetup.click(activity, "Yellow")
        val settings = SettingsStore(RuntimeEnvironment.getApplication())
        StartSetup.awaitMainLooper { runBlocking { settings.subtitleFontSize.first() == "large" && settings.subtitleStyle.first() == "yellow" } }
        assertEquals("large", runBlocking { settings.subtitleFontSize.first() })
        assertEquals("yellow", runBlocking { settings.subtitleStyle.first() })
        framesUntil(5) { subtitleViewIn(activity.window.decorView)?.let { style(it).foregroundColor } == Color.YELLOW }
        val view = subtitleViewIn(activity.window.decorView)!!
        assertEquals(Color.YELLOW, style(view).foregroundColor)
        assertEquals(1.3f * 0.05863f, privateField(view, "defaultTextSize") as Float, 1e-6f)
    }

    /** A live channel's sources under the panel's Source button: OK on the second plays it (TrackType SOURCE). */
    @Test
    fun okOnASourcePlaysIt() {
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
        assertEquals("http://localhost/live/201/manifest.mpd", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        framesUntil(5) { "Select Subtitle" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "Source")
        // The list takes the focus on its first row; Down moves it to the second, and OK plays that source.
        framesUntil(8) { focusedText(activity) == listOf("Source 1", "Video Player") }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        framesUntil(5) { focusedText(activity) == listOf("Source 2", "Video Player") }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        framesUntil(5) { player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("index.m3u8") }
        assertEquals("http://localhost/live/201/index.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /**
     * Frames as StartSetup.framesUntil runs them, each followed by the layout pass that the window's next draw would
     * make (Robolectric draws no window): the panel's lazy list places its rows there.
     */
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

    /** The language of the track that the player's selection holds for [type]. */
    private fun overrideLanguage(player: Player, type: Int): String? =
        player.trackSelectionParameters.overrides.values.single { it.type == type }
            .let { it.mediaTrackGroup.getFormat(it.trackIndices.single()).language }

    private fun focusedText(activity: Activity): List<String>? =
        StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsProperties.Text in it.config }
            ?.config?.get(SemanticsProperties.Text)?.map { it.text }

    private fun clickDescribed(activity: Activity, description: String) {
        StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            .config[SemanticsActions.OnClick].action!!()
    }

    /** The subtitle view that shows the player's cues (the player view's own is hidden). */
    private fun subtitleViewIn(view: View): SubtitleView? = when {
        view is SubtitleView && view.visibility == View.VISIBLE -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { subtitleViewIn(view.getChildAt(it)) }
        else -> null
    }

    // SubtitleView keeps its style and text size to itself.
    private fun style(view: SubtitleView) = privateField(view, "style") as CaptionStyleCompat

    private fun privateField(view: SubtitleView, name: String): Any? =
        SubtitleView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view)

    private fun playerIn(view: View): Player? = when (view) {
        is PlayerView -> view.player
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerIn(view.getChildAt(it)) }
        else -> null
    }

    // The player's spinner asks for frames without end: the activity ends, and frames go on, before the backend's
    // rule runs the last of them.
    @After
    fun endPlayer() {
        opened.destroy()
        ShadowChoreographer.setPaused(false)
    }
}
