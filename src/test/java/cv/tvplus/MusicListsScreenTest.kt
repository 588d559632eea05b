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
 * All artists (route all_artists, NavigationScreens(8)): the backend's artists show, and an artist's click opens
 * the artist (route artist_detail/{artistName}). A chart (route rank_detail/{playlistId}, NavigationScreens(7)):
 * the chart's songs from the backend show, and a song's click opens that song's player.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w1920dp-h1080dp")
class MusicListsScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun allArtistsShowTheBackendsArtistsAndAClickOpensTheArtist() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val nav = StartSetup.openRoute(controller, "all_artists", "artist_detail/{artistName}")
        val compose = StartSetup.composeRoot(activity)
        val artists = listOf("Artist A", "Artist B", "Artist C", "Artist D")
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(artists) }
        assertTrue(StartSetup.textOnScreen(activity).containsAll(artists))
        StartSetup.click(activity, "Artist B")
        StartSetup.awaitMainLooper { nav.currentBackStackEntry!!.destination.route != "all_artists" }
        assertEquals("artist_detail/{artistName}", nav.currentBackStackEntry!!.destination.route)
        assertEquals("Artist+B", nav.currentBackStackEntry!!.arguments!!.getString("artistName"))
    }

    @Test
    fun chartShowsItsSongsAndASongClickOpensItsPlayer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val nav = StartSetup.openRoute(controller, "rank_detail/0", "music_player/{songId}")
        val compose = StartSetup.composeRoot(activity)
        val chart = listOf("Calm", "Quiet Song", "Song Two", "Last Song")
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(chart) }
        assertTrue(StartSetup.textOnScreen(activity).containsAll(chart))
        StartSetup.click(activity, "Song Two")
        StartSetup.awaitMainLooper { nav.currentBackStackEntry!!.destination.route == "music_player/{songId}" }
        assertEquals("music_player/{songId}", nav.currentBackStackEntry!!.destination.route)
        assertEquals("2", nav.currentBackStackEntry!!.arguments!!.getString("songId"))
    }
}
