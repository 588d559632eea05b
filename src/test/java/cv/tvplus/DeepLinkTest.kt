package cv.tvplus

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.core.ItemCallback
import app.core.LoginViewModel
import app.core.MusicPlaybackBinder
import core.LocalAnalyticsHelper
import cv.tvplus.service.MusicPlaybackService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The intents MainActivity hands to CVTVApp as pending targets (its intent handlers, run again for an intent that
 * reaches the running activity): with a signed-in user, a TV recommendation opens its VOD's detail, a live-events
 * channel recommendation its event's detail, the music notification's intent the song's player, and a push
 * notification's content shows in its dialog until dismissed. Each target is opened once: its clear callback
 * empties the activity's pending state.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinkTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var controller: ActivityController<MainActivity>

    /** The activity's pending target [name] (Compose state that its intent handlers set). */
    @Suppress("UNCHECKED_CAST")
    private fun pending(name: String): MutableState<Any?> =
        MainActivity::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }
            .get(controller.get()) as MutableState<Any?>

    /**
     * A signed-in user's CVTVApp, composed behind the signature check as MainActivity's composeAppContent
     * composes it: the activity's pending targets and clear callbacks. Then [intent] reaches the activity.
     */
    private fun openApp(intent: Intent): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        runBlocking { activity.tokenManager.settingsStore.setAccessToken("user-1-access") }
        val login = ViewModelProvider(activity)[LoginViewModel::class.java]
        StartSetup.awaitMainLooper { login.uiState.value.isLoggedIn }
        // The device's animations off: the navigation's transitions would run frames, each moving the main looper's
        // clock, past MainActivity's 800 ms check.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val vod = pending("pendingVodId")
        val song = pending("pendingSongId")
        val event = pending("pendingEventId")
        val push = pending("pendingPushNotification")
        activity.setContent {
            CompositionLocalProvider(LocalAnalyticsHelper provides activity.analyticsHelper) {
                CVTVApp(
                    activity.tokenManager, activity.startupRequestManager, activity.userVersionManager,
                    activity.appLifecycleManager, activity.cloudflareInfoManager, activity.userStatusManager,
                    activity.radioPlaybackManager, activity.cdnNodesConfigManager,
                    vod.value as Int?, song.value as Long?, event.value as String?, push.value as ItemCallback?,
                    { vod.value = null }, { song.value = null }, { event.value = null }, { push.value = null },
                )
            }
        }
        controller.start().resume().visible()
        controller.newIntent(intent)
        return activity
    }

    private fun awaitText(activity: MainActivity, vararg text: String) {
        val root = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(text.toList()) }
        val shown = StartSetup.textOnScreen(activity)
        assertTrue(shown.toString(), shown.containsAll(text.toList()))
    }

    @Test
    fun tvRecommendationOpensItsVodDetail() {
        val activity = openApp(Intent(Intent.ACTION_VIEW, Uri.parse("cvtv://recommendations/vod/1001")))
        awaitText(activity, "A short test film used as sample data.")
        assertNull(pending("pendingVodId").value)
    }

    @Test
    fun liveEventsChannelRecommendationOpensItsEventDetail() {
        val activity = openApp(Intent(Intent.ACTION_VIEW).putExtra("source", "tv_live_events_channel").putExtra("event_id", "ev-001"))
        awaitText(activity, "Team A vs Team B", "Watch On")
        assertNull(pending("pendingEventId").value)
    }

    @Test
    fun musicPlayerIntentOpensTheSongsPlayer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicPlaybackService::class.java), MusicPlaybackBinder(Robolectric.setupService(MusicPlaybackService::class.java)))
        val activity = openApp(Intent().putExtra("navigate_to_music_player", true).putExtra("song_id", 7L))
        awaitText(activity, "Last Song", "Artist D")
        assertNull(pending("pendingSongId").value)
        // The player starts the song on the music service.
        StartSetup.awaitMainLooper { shadowOf(app).allStartedServices.any { it.hasExtra("extra_song") } }
        assertTrue(shadowOf(app).allStartedServices.any { it.hasExtra("extra_song") })
    }

    @Test
    fun pushNotificationShowsItsDialogUntilDismissed() {
        // A new-content push: its content shows in the dialog, over the VOD it names.
        openApp(Intent().putExtra("push_id", "p-1").putExtra("title", "New on Brightwave").putExtra("body", "Fresh films this week")
            .putExtra("type", "new_content").putExtra("content_id", "1001"))
        StartSetup.awaitMainLooper { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's own window holds its compose view.
        val dialog = ShadowDialog.getLatestDialog()
        fun find(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val nodes = { find(dialog.window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        StartSetup.awaitMainLooper { nodes().any { text(it) == "Fresh films this week" } }
        assertEquals(listOf("New on Brightwave", "Fresh films this week", "OK"), nodes().map(::text).filter { it.isNotEmpty() })
        nodes().first { text(it) == "OK" }.config[SemanticsActions.OnClick].action!!()
        StartSetup.awaitMainLooper { !dialog.isShowing }
        assertFalse(dialog.isShowing)
        assertNull(pending("pendingPushNotification").value)
        assertNull(pending("pendingVodId").value)
    }
}
