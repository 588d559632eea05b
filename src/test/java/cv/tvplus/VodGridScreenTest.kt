package cv.tvplus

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
        val nav = StartSetup.openRoute(controller, "vod_grid", "vod_detail/{vodId}?episodeIndex={episodeIndex}")
        val root = StartSetup.composeRoot(activity)
        // The latest VOD (the backend's items of the last 24 hours).
        val latest = listOf("Series One", "Movie One", "Evening Talk", "Nature Series")
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(latest) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), StartSetup.textOnScreen(activity).containsAll(latest))

        StartSetup.click(activity, "2023")
        ShadowLooper.idleMainLooper()
        root.measureAndLayoutForTest()
        assertTrue(StartSetup.textOnScreen(activity).contains("Movie One"))
        assertFalse(StartSetup.textOnScreen(activity).toString(), StartSetup.textOnScreen(activity).contains("Series One"))

        StartSetup.click(activity, "Movie One")
        ShadowLooper.idleMainLooper()
        assertEquals("1001", nav.currentBackStackEntry?.arguments?.getString("vodId"))
    }
}
