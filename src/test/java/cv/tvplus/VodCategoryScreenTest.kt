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
        val nav = StartSetup.openRoute(controller, "vod_category/1/Movies", "vod_detail/{vodId}?episodeIndex={episodeIndex}")
        val movies = listOf("Movie One", "Movie Two", "Funny Movie", "Comedy Night")
        StartSetup.awaitMainLooper { StartSetup.textOnScreen(activity).containsAll(movies) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), StartSetup.textOnScreen(activity).containsAll(movies + "Movies"))

        StartSetup.click(activity, "Movie Two")
        ShadowLooper.idleMainLooper()
        assertEquals("1002", nav.currentBackStackEntry?.arguments?.getString("vodId"))
    }
}
