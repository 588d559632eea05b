package cv.tvplus

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * An artist (route artist_detail/{artistName}, the route's content NavigationScreens(4)): the artist's albums
 * and songs from the backend show, an album's click opens the album (route album_detail/{albumName},
 * NavigationScreens(6)), and a song's click opens that song's player.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MusicDetailScreensTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun artistShowsItsAlbumsAndSongsWhichOpenTheAlbumAndThePlayer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val nav = StartSetup.openRoute(controller, "artist_detail/Artist+A", "music_player/{songId}")
        val compose = StartSetup.composeRoot(activity)
        fun await(texts: List<String>) {
            StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(texts) }
            assertTrue(StartSetup.textOnScreen(activity).containsAll(texts))
        }
        fun click(text: String) {
            StartSetup.click(activity, text)
            ShadowLooper.idleMainLooper()
        }
        val artist = listOf("Artist A", "Album One", "Song One", "Song Two")
        await(artist)
        click("Album One")
        assertEquals("album_detail/{albumName}", nav.currentBackStackEntry!!.destination.route)
        // The album's songs aren't checked: the stand-in backend's album lookup (cvk/35 by name) holds no album
        // object, which the app's lookup needs.
        nav.popBackStack()
        await(artist)
        click("Song Two")
        assertEquals("music_player/{songId}", nav.currentBackStackEntry!!.destination.route)
        assertEquals("2", nav.currentBackStackEntry!!.arguments!!.getString("songId"))
    }
}
