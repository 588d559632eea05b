package cv.tvplus

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * All albums (route all_albums, NavigationScreens(9) and its AllAlbumsScreen): the first page of the backend's
 * albums shows, and an album's click opens the album (route album_detail/{albumName}).
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w1920dp-h1080dp")
class MusicAlbumsScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun allAlbumsShowTheBackendsAlbumsAndAClickOpensTheAlbum() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val nav = StartSetup.openRoute(controller, "all_albums", "album_detail/{albumName}")
        val compose = StartSetup.composeRoot(activity)
        val albums = listOf("Album One", "Album Two", "Album Three", "Album Four")
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(albums) }
        assertTrue(StartSetup.textOnScreen(activity).containsAll(albums))
        StartSetup.click(activity, "Album Two")
        StartSetup.awaitMainLooper { nav.currentBackStackEntry!!.destination.route != "all_albums" }
        assertEquals("album_detail/{albumName}", nav.currentBackStackEntry!!.destination.route)
        assertEquals("Album+Two", nav.currentBackStackEntry!!.arguments!!.getString("albumName"))
    }
}
