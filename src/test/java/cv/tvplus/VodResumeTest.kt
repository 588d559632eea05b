package cv.tvplus

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Resume in CVTVApp: a series' episode played 30 s and left with Back is where the VOD detail next offers to resume
 * (the player's exit save, read by the detail), and Resume starts the player at that position.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VodResumeTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun resumeStartsWhereTheEpisodeWasLeft() {
        // The device's animations off: the navigation's transitions would run frames that move the main looper's clock.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val controller = StartSetup.startApp(signedIn = true)
        // The series' detail, as a TV recommendation opens it.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("cvtv://recommendations/vod/2003")))
        val activity = controller.get()
        awaitText(activity, "Watch Now")
        StartSetup.click(activity, "Watch Now")
        StartSetup.awaitMainLooper { playerIn(activity.window.decorView)?.currentMediaItem != null }
        val first = playerIn(activity.window.decorView)!!
        assertEquals("http://localhost/vod/2003/1.m3u8", first.currentMediaItem?.localConfiguration?.uri.toString())
        // 30 s of the episode played.
        first.seekTo(30_000)
        activity.onBackPressedDispatcher.onBackPressed()

        awaitText(activity, "Resume - Episode 1")
        StartSetup.click(activity, "Resume - Episode 1")
        StartSetup.awaitMainLooper { playerIn(activity.window.decorView)?.currentMediaItem != null }
        val player = playerIn(activity.window.decorView)!!
        // The frames that follow the load leave the player where it started.
        StartSetup.framesUntil(3) { false }
        assertEquals(30_000L, player.currentPosition)
    }

    private fun awaitText(activity: MainActivity, text: String) {
        val root = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); text in StartSetup.textOnScreen(activity) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), text in StartSetup.textOnScreen(activity))
    }

    private fun playerIn(view: View): Player? = when (view) {
        is PlayerView -> view.player
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerIn(view.getChildAt(it)) }
        else -> null
    }
}
