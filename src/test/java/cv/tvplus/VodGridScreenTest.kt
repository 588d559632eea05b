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
import app.core.NavRouteContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The VOD grid route (NavRouteContent kind 9, SearchWithVodFilterModal): it shows the backend's latest VOD,
 * a year choice narrows the grid, and a card opens that item's detail.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VodGridScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun gridShowsTheLatestVodAndAYearNarrowsIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val ads = ViewModelProvider(activity)[AdViewModel::class.java]
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // No transitions: their frames would move the main looper's clock.
            NavHost(nav, "main", enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None }) {
                composable("main") {}
                composable("vod_grid") { entry -> NavRouteContent(ads, nav, 9)(this, entry) }
                composable("vod_detail/{vodId}?episodeIndex={episodeIndex}") {}
            }
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        nav.navigate("vod_grid")
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        fun click(text: String) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!()
        // The latest VOD (the backend's items of the last 24 hours).
        val latest = listOf("Series One", "Movie One", "Evening Talk", "Nature Series")
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(latest) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), StartSetup.textOnScreen(activity).containsAll(latest))

        click("2023")
        ShadowLooper.idleMainLooper()
        root.measureAndLayoutForTest()
        assertTrue(StartSetup.textOnScreen(activity).contains("Movie One"))
        assertFalse(StartSetup.textOnScreen(activity).toString(), StartSetup.textOnScreen(activity).contains("Series One"))

        click("Movie One")
        ShadowLooper.idleMainLooper()
        assertEquals("1001", nav.currentBackStackEntry?.arguments?.getString("vodId"))
    }
}
