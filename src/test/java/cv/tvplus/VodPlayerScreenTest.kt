package cv.tvplus

import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import java.net.URLEncoder

/**
 * The VOD player (route vod_player/{vodId}/{episodeTitle}/{episodeUrl}, the route's content NavRouteContent(1)
 * and its VodPlayerScreen): opening a backend episode, as the detail screen encodes it, shows its title and
 * sets its URL on the player of liveTVPlayer.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VodPlayerScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun openingAnEpisodeShowsItsTitleAndPlaysItsUrl() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val url = "http://localhost/vod/2003/1.m3u8"
        StartSetup.openRoute(controller, "vod_player/2003/Episode+1/" + URLEncoder.encode(url, "UTF-8"))
        // Frames stop once the player has the episode, or after 20 (300 ms of the looper's clock): the player's
        // buffering spinner would run them, each moving the clock, past MainActivity's 800 ms check without end.
        val frames = Choreographer.getInstance()
        var count = 0
        frames.postFrameCallback(object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                if (++count == 20 || playerIn(activity.window.decorView)?.currentMediaItem != null) ShadowChoreographer.setPaused(true)
                else frames.postFrameCallback(this)
            }
        })
        StartSetup.awaitMainLooper { ShadowChoreographer.isPaused() }
        assertTrue(StartSetup.textOnScreen(activity).contains("Episode 1"))
        assertEquals(url, playerIn(activity.window.decorView)?.currentMediaItem?.localConfiguration?.uri.toString())
    }

    private fun playerIn(view: View): Player? = when (view) {
        is PlayerView -> view.player
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerIn(view.getChildAt(it)) }
        else -> null
    }
}
