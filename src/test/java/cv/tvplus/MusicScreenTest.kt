package cv.tvplus

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The music home (route music, the route's content NavigationScreens(3) and its MusicScreen): the backend's
 * trending songs, genre rows and charts (with their first songs) show, and a song's click opens that song's player.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w1920dp-h1080dp")
class MusicScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun musicHomeShowsTheBackendsRowsAndASongClickOpensItsPlayer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val nav = StartSetup.openRoute(controller, "music", "music_player/{songId}")
        val compose = StartSetup.composeRoot(activity)
        val expected = listOf("Last Song", "Loud Song", "Quiet Song", "Song Four", "Song Three", "Song Two", "Song One", "Calm", "Upbeat", "1. Quiet Song")
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(expected) }
        assertTrue(StartSetup.textOnScreen(activity).containsAll(expected))

        StartSetup.click(activity, "Last Song")
        ShadowLooper.idleMainLooper()
        assertEquals("music_player/{songId}", nav.currentBackStackEntry!!.destination.route)
        assertEquals("7", nav.currentBackStackEntry!!.arguments!!.getString("songId"))
    }
}
