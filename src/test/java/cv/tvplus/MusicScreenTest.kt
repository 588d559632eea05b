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
        val ads = ViewModelProvider(activity)[AdViewModel::class.java]
        lateinit var nav: NavHostController
        // The route's content as the app's graph registers it, without transitions: their frames would move
        // the looper's clock past MainActivity's check.
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "start", enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None }) {
                composable("start") {}
                composable("music") { NavigationScreens(ads, nav, {}, 3).invoke(this, it) }
                composable("music_player/{songId}") {}
            }
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        nav.navigate("music")
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val expected = listOf("Last Song", "Loud Song", "Quiet Song", "Song Four", "Song Three", "Song Two", "Song One", "Calm", "Upbeat", "1. Quiet Song")
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(expected) }
        assertTrue(StartSetup.textOnScreen(activity).containsAll(expected))

        compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Last Song" } == true }
            .config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
        assertEquals("music_player/{songId}", nav.currentBackStackEntry!!.destination.route)
        assertEquals("7", nav.currentBackStackEntry!!.arguments!!.getString("songId"))
    }
}
