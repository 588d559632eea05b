package cv.tvplus

import android.app.Activity
import android.util.Base64
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.core.RemoteFetcher
import app.core.SubtitleApi
import app.core.SubtitleUiState
import app.core.SubtitleViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowInputDevice
import org.robolectric.util.ReflectionHelpers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.net.URLEncoder

/**
 * The VOD player's online subtitle search: the track panel's Subtitles list opens SubtitleSearchPanel on the title,
 * whose search lists the stand-in backend's subtitles (stubs/server/data/subtitles.json) for it, and a picked one is
 * downloaded and added to the player as a subtitle track. The app builds its SubtitleApi on SUBTITLE_BASE_URL, an
 * encrypted address that fails closed without cvcore: the test hands the view model's repository the same
 * SubtitleApi (ServiceProvider3 case 12's converters) on the stand-in backend's address.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w960dp-h540dp")
class SubtitleSearchTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var opened: ActivityController<MainActivity>

    @Test
    fun aSearchListsTheTitlesSubtitlesAndABlankSearchListsNothing() {
        val (activity, subtitles) = openSearch()
        searchAndList(activity, subtitles)
        val text = StartSetup.textOnScreen(activity)
        assertEquals(text.toString(), 2, text.count { it == "Movie One 2023 HD" })
        assertTrue(text.containsAll(listOf("en", "fr", "10 ↓", "3 ↓")))
        assertTrue("Series One S01E01" !in text)

        StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(" "))
        clickDescribed(activity, "Search")
        framesUntil(5) { "Movie One 2023 HD" !in StartSetup.textOnScreen(activity) }
        assertTrue(state(subtitles).results.isEmpty())
        assertTrue("Movie One 2023 HD" !in StartSetup.textOnScreen(activity))
    }

    @Test
    fun aPickedSubtitleIsAddedToThePlayer() {
        val (activity, subtitles) = openSearch()
        searchAndList(activity, subtitles)
        StartSetup.click(activity, "fr")
        StartSetup.awaitMainLooper { state(subtitles).downloadedSubtitle != null }
        val player = playerIn(activity.window.decorView)!!
        framesUntil(5) { player.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.isNotEmpty() }
        val subtitle = player.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.single()
        assertEquals("fr", subtitle.language)
        assertEquals(MimeTypes.APPLICATION_SUBRIP, subtitle.mimeType)
        assertEquals("1\n00:00:01,000 --> 00:00:03,000\nLigne de test une.\n",
            String(Base64.decode(subtitle.uri.toString().substringAfter("base64,"), Base64.DEFAULT)))
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("streams/tracks/master.m3u8"))
        framesUntil(5) { "Search subtitles" !in StartSetup.textOnScreen(activity) }
        assertTrue("Search subtitles" !in StartSetup.textOnScreen(activity))
    }

    /** Presses and releases each key on a remote's D-pad (not a keyboard: the field hands its arrows to focus moves), two frames apart. */
    private fun pressOnRemote(activity: Activity, vararg codes: Int) {
        val remote = ShadowInputDevice.makeInputDeviceNamed("remote")
        ReflectionHelpers.setField(remote, "mSources", InputDevice.SOURCE_DPAD)
        for (code in codes) {
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                val key = KeyEvent(0, 0, action, code, 0, 0, 0, 0, 0, InputDevice.SOURCE_DPAD)
                shadowOf(key).setDevice(remote)
                activity.dispatchKeyEvent(key)
            }
            framesUntil(2) { false }
        }
    }

    /** On a TV remote: Right from the search field moves to the search button, whose centre press searches. */
    @Test
    fun rightFromTheFieldThenCentreSearches() {
        val (activity, subtitles) = openSearch()
        pressOnRemote(activity, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
        StartSetup.awaitMainLooper { state(subtitles).results.isNotEmpty() || state(subtitles).error != null }
        assertEquals(null, state(subtitles).error)
        assertTrue(state(subtitles).results.isNotEmpty())
    }

    /** On a TV remote: Up from the search field moves to the close button, and Down from there back to the field. */
    @Test
    fun upToCloseThenDownReturnsToTheField() {
        val (activity, _) = openSearch()
        pressOnRemote(activity, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN)
        val focused = StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { it.config.getOrNull(SemanticsProperties.Focused) == true }
        assertTrue(SemanticsActions.SetText in focused.config)
    }

    /** The panel's Close clears the search's rows and query (resetState). */
    @Test
    fun closingThePanelClearsTheSearch() {
        val (activity, subtitles) = openSearch()
        searchAndList(activity, subtitles)
        clickDescribed(activity, "Close")
        framesUntil(5) { "Search subtitles" !in StartSetup.textOnScreen(activity) }
        assertTrue(state(subtitles).results.isEmpty())
        assertEquals("", state(subtitles).query)
    }

    /** The VOD "Movie One" in its player, and the search panel opened from the track panel's Subtitles list. */
    private fun openSearch(): Pair<Activity, SubtitleViewModel> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { opened = it }
        val url = backend.base() + "streams/tracks/master.m3u8"
        val nav = StartSetup.openRoute(controller, "vod_player/2003/Movie+One/" + URLEncoder.encode(url, "UTF-8"))
        ShadowChoreographer.setPaused(true)
        framesUntil(5) { playerIn(controller.get().window.decorView)?.currentMediaItem != null }
        val subtitles = ViewModelProvider(nav.currentBackStackEntry!!)[SubtitleViewModel::class.java]
        val api = Retrofit.Builder().baseUrl(backend.base()).addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).build().create(SubtitleApi::class.java)
        RemoteFetcher::class.java.getDeclaredField("subtitleApi").apply { isAccessible = true }.set(subtitles.fetcher, lazyOf(api))

        val activity = controller.get()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        framesUntil(5) { "Search subtitles online" in StartSetup.textOnScreen(activity) }
        StartSetup.click(activity, "Search subtitles online")
        framesUntil(5) { "Search subtitles" in StartSetup.textOnScreen(activity) }
        return activity to subtitles
    }

    /** The search button, with the title the panel opens on, and the rows of the backend's answer. */
    private fun searchAndList(activity: Activity, subtitles: SubtitleViewModel) {
        clickDescribed(activity, "Search")
        StartSetup.awaitMainLooper { state(subtitles).results.isNotEmpty() || state(subtitles).error != null }
        assertEquals(null, state(subtitles).error)
        framesUntil(5) { "Movie One 2023 HD" in StartSetup.textOnScreen(activity) }
    }

    private fun state(subtitles: SubtitleViewModel) = subtitles.uiState.value as SubtitleUiState

    private fun framesUntil(most: Int, done: () -> Boolean): Boolean =
        StartSetup.framesUntil(most) { StartSetup.composeRoot(opened.get()).measureAndLayoutForTest(); done() }

    private fun clickDescribed(activity: Activity, description: String) {
        StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
    }

    private fun playerIn(view: View): Player? = when (view) {
        is PlayerView -> view.player
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerIn(view.getChildAt(it)) }
        else -> null
    }

    // The player's spinner asks for frames without end: the activity ends before the backend's rule runs them.
    @After
    fun endPlayer() {
        opened.destroy()
        ShadowChoreographer.setPaused(false)
    }
}
