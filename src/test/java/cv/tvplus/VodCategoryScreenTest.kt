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
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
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
 * The VOD category route (NavigationScreens kind 10, VodCategoryScreen): opened on the Movies category, it
 * shows the backend's movies as cards, and a card opens that item's detail.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VodCategoryScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun categoryShowsItsFirstPageAndACardOpensItsDetail() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val ads = ViewModelProvider(activity)[AdViewModel::class.java]
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // No transitions: their frames would move the main looper's clock.
            NavHost(nav, "main", enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None }) {
                composable("main") {}
                composable("vod_category/{categoryId}/{categoryName}", listOf(
                    navArgument("categoryId") { type = NavType.IntType }, navArgument("categoryName") { type = NavType.StringType },
                )) { entry -> NavigationScreens(ads, nav, {}, 10)(this, entry) }
                composable("vod_detail/{vodId}?episodeIndex={episodeIndex}") {}
            }
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        nav.navigate("vod_category/1/Movies")
        val movies = listOf("Movie One", "Movie Two", "Funny Movie", "Comedy Night")
        StartSetup.awaitMainLooper { StartSetup.textOnScreen(activity).containsAll(movies) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), StartSetup.textOnScreen(activity).containsAll(movies + "Movies"))

        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Movie Two" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("1002", nav.currentBackStackEntry?.arguments?.getString("vodId"))
    }
}
