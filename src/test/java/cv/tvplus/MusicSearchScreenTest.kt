package cv.tvplus

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The music search (route music_search, NavRouteContent(7) and its FavoritesScreen): a typed query lists the
 * backend's matching songs and, under the Albums tab, its matching albums; a song's click opens its player.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MusicSearchScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun queryListsTheMatchingSongsAndAlbumsAndASongClickOpensItsPlayer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val nav = StartSetup.openRoute(controller, "music_search", "music_player/{songId}")
        ShadowLooper.idleMainLooper()
        val root = StartSetup.composeRoot(activity)
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Artist C"))
        // The view model searches once the typing has paused for 300 ms (its debounce, on the main looper's clock):
        // the one clock move of this test, far below the 800 ms of MainActivity's check.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("Quiet Song") }
        assertTrue(StartSetup.textOnScreen(activity).contains("Quiet Song"))
        StartSetup.click(activity, "Albums")
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("Album Three") }
        assertTrue(StartSetup.textOnScreen(activity).contains("Album Three"))
        StartSetup.click(activity, "Songs")
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("Quiet Song") }

        StartSetup.click(activity, "Quiet Song")
        ShadowLooper.idleMainLooper()
        assertEquals("music_player/{songId}", nav.currentBackStackEntry!!.destination.route)
        assertEquals("5", nav.currentBackStackEntry!!.arguments!!.getString("songId"))
    }
}
