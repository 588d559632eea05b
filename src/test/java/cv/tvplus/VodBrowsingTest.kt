package cv.tvplus

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.AdViewModel
import app.core.CategoryItem
import app.core.HomeViewModel2
import app.core.LiveEventCoroutine
import app.core.VodCategoryLoadJob
import app.core.VodItem2
import app.core.VodPageUiState
import app.core.VodTab
import cv.tvplus.ui.viewmodel.HomeViewModel
import cv.tvplus.ui.viewmodel.VODCategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import java.nio.file.Files

/**
 * Home and VOD browsing: the home view model's start load (the latest VOD row), the VOD page's category
 * tabs with each category's first page as its effect hands them the backend's categories, and a VOD
 * category's first page, then its next page when the grid's load-more observer asks for it.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VodBrowsingTest {
    // The backend's own copy of the data files: 30 more comedies make the Movies category two pages long.
    private val data = StartSetup.ownBackendData().also { dir ->
        val vod = dir.resolve("vod.json")
        val extra = (1..30).joinToString(",\n") {
            "  {\"vod_id\": ${5000 + it}, \"type_id\": 7, \"vod_name\": \"Extra Comedy $it\", \"vod_year\": \"2020\", \"age_hours\": ${300 + it}}"
        }
        Files.writeString(vod, Files.readString(vod).trimEnd().removeSuffix("]") + ",\n$extra\n]\n")
    }

    @get:Rule
    val backend = StandInBackend(data)

    private inline fun <reified T : ViewModel> screenViewModel(): Pair<T, MainActivity> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        return ViewModelProvider(activity)[T::class.java] to activity
    }

    private fun names(items: List<*>) = items.map { (it as CategoryItem).vod_name }

    @Test
    fun homeStartLoadsTheLatestVodRow() {
        val (home, _) = screenViewModel<HomeViewModel>()
        // What the home screen's start effect runs.
        home.refresh(false)
        StartSetup.awaitMainLooper { !home.uiState.value.isLoading && home.uiState.value.vodItems.isNotEmpty() }
        // The last 24 hours of the backend's VOD, newest first.
        assertEquals(listOf("Series One", "Movie One", "Evening Talk", "Nature Series"), names(home.uiState.value.vodItems))
    }

    @Test
    fun vodPageShowsTheCategoriesAsTabsWithTheirFirstPage() {
        val (page, _) = screenViewModel<HomeViewModel2>()
        val categories = runBlocking { page.scope.getMainVodCategories().getOrThrow() }
        // The VOD page's effect hands the home's main categories on.
        runBlocking { (LiveEventCoroutine(categories, page, null, 15.toByte()) as suspend CoroutineScope.() -> Unit).invoke(this) }
        fun state() = page.uiState.value as VodPageUiState
        StartSetup.awaitMainLooper { state().preloadedInitialContent.size == 3 && state().preloadedSubCategories.size == 3 }

        val state = state()
        assertEquals(listOf("Movies", "Series", "Shows", "Suggestions", "Watchlist"), state.tabs.map { (it as VodTab).name })
        val movies = state.preloadedInitialContent[1] as Pair<*, *>
        assertEquals(listOf("Movie One", "Movie Two", "Funny Movie", "Comedy Night"), names(movies.first as List<*>).take(4))
        assertEquals(34, movies.second)
        assertEquals(listOf("Action", "Comedy"), (state.preloadedSubCategories[1] as List<*>).map { (it as VodItem2).typeName })
    }

    @Test
    fun vodCategoryLoadsItsFirstPageThenTheNextWhenTheGridNearsItsEnd() {
        val (category, activity) = screenViewModel<VODCategoryViewModel>()
        val ads = ViewModelProvider(activity)[AdViewModel::class.java]
        // The category screen's entry effect.
        runBlocking {
            (VodCategoryLoadJob(category, 1, "Movies", mutableStateOf(false), ads, null, 0.toByte())
                as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        StartSetup.awaitMainLooper { category.state.value.vodItems.isNotEmpty() }
        val first = category.state.value
        // The backend's page of 30 (the page size the view model asks for): its four movies, then the extra comedies.
        assertEquals(listOf("Movie One", "Movie Two", "Funny Movie", "Comedy Night"), names(first.vodItems).take(4))
        assertEquals(30, first.vodItems.size)
        assertEquals(listOf("Action", "Comedy"), first.subCategories.map { (it as VodItem2).typeName })

        // What LoadMoreObserver calls once the grid's last visible item is near the end.
        category.loadNextPage()
        StartSetup.awaitMainLooper { category.state.value.currentPage == 2 }
        val next = category.state.value
        assertEquals(34, next.vodItems.size)
        assertEquals("Extra Comedy 30", names(next.vodItems).last())
        assertFalse(next.hasMorePages)
    }
}
