package cv.tvplus

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The main route: with a stored session (the access token the app keeps in its settings store) CVTVApp
 * opens on the home, whose sidebar shows the tabs and whose Home tab shows the backend's latest VOD (the first
 * cards that fit), loaded by the home's start effect, under the events shelf: the backend's sport categories, its featured
 * events and its upcoming and live events' tiles.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun signedInAppOpensOnTheHomeWithTheBackendsLatestVodAndEventsShelf() {
        // CVTVApp's login view model (the activity's) has read the stored session before the app is composed,
        // so the navigation starts on "main".
        val activity = StartSetup.startApp(signedIn = true).get()
        // The host has no surface to draw on, so the rows' lazy layouts are measured as Compose's own test
        // harness does (a device measures them when it draws).
        val root = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("Movie One") }
        val text = StartSetup.textOnScreen(activity)
        assertTrue(text.toString(), text.containsAll(listOf("Sport & Events", "Series One", "Movie One")))

        // Above it the events shelf (one CVTVApp a JVM: a second one in this class may not compose under load).
        // The sport categories and the featured events by name; the events' tiles show their state (the upcoming event's first, then a live one's).
        val shelf = listOf("Event & Sports", "Category", "Football", "Basketball", "Sports News", "Features", "Test Cup", "Upcoming LIVE",
            "UPCOMING", "LIVE")
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(shelf) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), StartSetup.textOnScreen(activity).containsAll(shelf))
    }
}
