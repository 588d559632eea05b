package cv.tvplus

import android.content.ComponentName
import android.content.Intent
import app.core.MusicPlaybackBinder
import cv.tvplus.service.MusicPlaybackService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The music player (route music_player/{songId}, the route's content NavRouteContent(8) and its MusicPlayerScreen),
 * opened as the music home opens it (a song's click): the song's title and artist show, and the screen starts the
 * song on the music service it binds; the service, handed the start as the system hands it, puts the song on its
 * player.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w1920dp-h1080dp")
class MusicPlayerScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun aSongsPlayerShowsItAndStartsItOnTheMusicService() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(MusicPlaybackService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicPlaybackService::class.java), MusicPlaybackBinder(service))
        val nav = StartSetup.openRoute(controller, "music")
        val compose = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("Last Song") }
        StartSetup.click(activity, "Last Song")
        fun start(): Intent? = shadowOf(app).allStartedServices.lastOrNull { it.component?.className == MusicPlaybackService::class.java.name && it.hasExtra("extra_song") }
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); start() != null }
        assertEquals("music_player/{songId}", nav.currentBackStackEntry!!.destination.route)
        service.onStartCommand(start(), 0, 1)
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); service.player?.currentMediaItem != null }
        assertTrue(StartSetup.textOnScreen(activity).containsAll(listOf("Last Song", "Artist D")))
        assertEquals("7", service.player!!.currentMediaItem!!.mediaId)
    }
}
