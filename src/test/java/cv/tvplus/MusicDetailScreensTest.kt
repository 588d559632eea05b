package cv.tvplus

import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.core.AdViewModel
import app.core.NavigationScreens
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
        val ads = ViewModelProvider(activity)[AdViewModel::class.java]
        lateinit var nav: NavHostController
        // The routes' contents as the app's graph registers them, without transitions: their frames would move
        // the looper's clock past MainActivity's check.
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "start", enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None }) {
                composable("start") {}
                composable("artist_detail/{artistName}") { NavigationScreens(ads, nav, {}, 4).invoke(this, it) }
                composable("album_detail/{albumName}") { NavigationScreens(ads, nav, {}, 6).invoke(this, it) }
                composable("music_player/{songId}") {}
            }
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        nav.navigate("artist_detail/Artist+A")
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        fun await(texts: List<String>) {
            StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(texts) }
            assertTrue(StartSetup.textOnScreen(activity).containsAll(texts))
        }
        fun click(text: String) {
            compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
                .config[SemanticsActions.OnClick].action!!()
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
