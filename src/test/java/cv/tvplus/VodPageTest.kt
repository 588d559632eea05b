package cv.tvplus

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.ViewModelProvider
import app.core.BookmarkAction
import app.core.BookmarkLoadingCoroutine
import app.core.BookmarkViewModel
import kotlinx.coroutines.runBlocking
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The home's VOD tab in CVTVApp: the VOD page shows the backend's main VOD categories as tabs, and a category's tab
 * opens that category (route vod_category), whose grid reaches every item of the category, page after page; the
 * Watchlist tab lists the titles the user bookmarked, by the day they were added.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VodPageTest {
    // The backend's own copy of the data files: 41 more comedies make the Movies category 45 items long.
    private val data = StartSetup.ownBackendData().also { dir ->
        val vod = dir.resolve("vod.json")
        val extra = (1..41).joinToString(",\n") {
            "  {\"vod_id\": ${5000 + it}, \"type_id\": 7, \"vod_name\": \"Extra Comedy $it\", \"vod_year\": \"2020\", \"age_hours\": ${300 + it}}"
        }
        Files.writeString(vod, Files.readString(vod).trimEnd().removeSuffix("]") + ",\n$extra\n]\n")
    }

    @get:Rule
    val backend = StandInBackend(data)

    /** A signed-in user's CVTVApp on the home; the sidebar's VOD opens the VOD page, and its [category] tab. */
    private fun openCategory(category: String, first: (MainActivity) -> Unit = {}): MainActivity {
        // The device's animations off: the navigation's transitions would run frames that move the main looper's clock.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = StartSetup.startApp(signedIn = true).get()
        first(activity)
        awaitText(activity, "VOD")
        StartSetup.click(activity, "VOD")
        awaitText(activity, "Movies", "Series", "Shows", "Suggestions", "Watchlist")
        StartSetup.click(activity, category)
        return activity
    }

    private fun awaitText(activity: MainActivity, vararg text: String) {
        val root = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).containsAll(text.toList()) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), StartSetup.textOnScreen(activity).containsAll(text.toList()))
    }

    @Test
    fun vodPageOpensACategory() {
        val activity = openCategory("Series")
        // The category's screen with the backend's series.
        awaitText(activity, "Series One", "Series Two", "Nature Series")
        assertTrue(StartSetup.textOnScreen(activity).toString(), "Movie One" !in StartSetup.textOnScreen(activity))
    }

    @Test
    fun categoryOfMoreThanOnePageShowsAllItsItems() {
        val activity = openCategory("Movies")
        awaitText(activity, "Movie One", "Comedy Night")
        // The grid scrolled to its end asks for the next page, and its end then shows the category's last item.
        scrollGridToItem(activity, 29)
        scrollGridToItem(activity, 44)
        awaitText(activity, "Extra Comedy 41")
    }

    @Test
    fun watchlistTabListsABookmarkedTitle() {
        val activity = openCategory("Watchlist") { activity ->
            // The detail screen's watchlist toggle on the backend's series.
            val detail = ViewModelProvider(activity)[BookmarkViewModel::class.java]
            runBlocking { BookmarkLoadingCoroutine(detail, 2003, 1).execute() }
            BookmarkAction(detail, 0).invoke()
        }
        awaitText(activity, "Today", "Nature Series")
    }

    /** Scrolls the category's grid (the screen's last lazy list) to [index], once the grid holds that many items. */
    private fun scrollGridToItem(activity: MainActivity, index: Int) {
        val root = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper {
            root.measureAndLayoutForTest()
            val grid = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .last { SemanticsActions.ScrollToIndex in it.config }
            // An index past the grid's items is refused.
            runCatching { grid.config[SemanticsActions.ScrollToIndex].action!!(index) }.getOrDefault(false)
        }
    }
}
