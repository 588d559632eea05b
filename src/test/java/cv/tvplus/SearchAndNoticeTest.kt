package cv.tvplus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.ChannelListViewModel
import app.core.ItemSyncJob
import app.core.PlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The search screen's catalogue search (the Search view model, ChannelListViewModel): a query lists the backend's
 * matching TV channels, and a query nothing matches shows "No Results"; the notice dialog's view model (the
 * Notice view model, PlayerViewModel), which loads the backend's current notice as soon as it is built, and shows
 * the error when the backend can't be reached.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchAndNoticeTest {
    @get:Rule
    val backend = StandInBackend()

    private inline fun <reified T : ViewModel> viewModelOfMainActivity(): T =
        ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).create().get())[T::class.java]

    /** What [read] gives once [done] holds (StartSetup.awaitMainLooper). */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        StartSetup.awaitMainLooper { done(read()) }
        return read()
    }

    @Test
    fun searchListsTheMatchingChannelsAndSaysWhenNothingMatches() {
        val search = viewModelOfMainActivity<ChannelListViewModel>()

        search.search("news")
        val found = await({ search.uiState.value }) { !it.isLoading }
        assertEquals(listOf("News One", "News Two"), found.searchResults.map { (it as app.core.SearchResult).title })
        assertNull(found.error)

        search.search("nothing like this")
        val none = await({ search.uiState.value }) { !it.isLoading }
        assertEquals(emptyList<Any>(), none.searchResults)
        assertEquals("No Results", none.error)
    }

    @Test
    fun vodSearchWhoseResultsAllArriveOnThePageStaysSearched() {
        val search = viewModelOfMainActivity<ChannelListViewModel>()
        val pending = Ref.IntRef().apply { element = 1 }

        // vod.json: "Movie" matches three titles, all on the first page (total 3).
        runBlocking { ItemSyncJob(search, "Movie", Mutex(), pending).invoke(this) }
        val state = search.uiState.value
        assertEquals(3, state.vodResults.size)
        assertTrue(state.hasSearched)
        assertFalse(state.isLoading)
    }

    @Test
    fun noticeViewModelShowsTheBackendsCurrentNotice() {
        val notices = viewModelOfMainActivity<PlayerViewModel>()
        val state = await({ notices.state.value }) { it.isReady }
        // notices.json: notice 1 runs until 2099; notice 0 ended in 2020.
        assertEquals(listOf(1), state.items.map { it.id })
        assertEquals(1, state.currentItem!!.id)
        assertNull(state.error)
    }

    @Test
    fun noticeViewModelShowsAnErrorWhenTheBackendIsDown() {
        StartSetup.pointBackendAt("http://127.0.0.1:1/")
        val notices = viewModelOfMainActivity<PlayerViewModel>()
        val state = await({ notices.state.value }) { it.error != null }
        assertNotNull(state.error)
        assertFalse(state.isLoading)
        assertEquals(emptyList<Any>(), state.items)
        assertNull(state.currentItem)
    }
}
