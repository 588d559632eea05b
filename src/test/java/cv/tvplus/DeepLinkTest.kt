package cv.tvplus

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.core.MusicPlaybackBinder
import cv.tvplus.service.MusicPlaybackService
import org.junit.Assert.assertEquals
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

    private fun pending(name: String): MutableState<Any?> = StartSetup.pending(controller.get(), name)

    /**
     * A signed-in user's CVTVApp, composed behind the signature check as MainActivity's composeAppContent
     * composes it (StartSetup.startApp). Then [intent] reaches the activity.
     */
    private fun openApp(intent: Intent): MainActivity {
        // The device's animations off: the navigation's transitions would run frames, each moving the main looper's
        // clock, past MainActivity's 800 ms check.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The backend's notice has been seen: no notice dialog over these (NoticeDialogTest).
        StartSetup.noticeSeen(1)
        controller = StartSetup.startApp(signedIn = true)
        controller.newIntent(intent)
        return controller.get()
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
        StartSetup.awaitMainLooper { "Fresh films this week" in StartSetup.textInDialogs() }
        assertEquals(listOf("New on Brightwave", "Fresh films this week", "OK"), StartSetup.textInDialogs())
        StartSetup.clickInDialog("OK")
        StartSetup.awaitMainLooper { StartSetup.textInDialogs().isEmpty() }
        assertEquals(emptyList<String>(), StartSetup.textInDialogs())
        assertNull(pending("pendingPushNotification").value)
        assertNull(pending("pendingVodId").value)
    }
}
