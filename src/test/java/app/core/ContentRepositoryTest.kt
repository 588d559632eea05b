package app.core

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer
import java.lang.reflect.Proxy

/** The live TV categories, VOD lists and radio stations the home screens load through ContentRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentRepositoryTest {
    private val cached = mutableMapOf<String, CacheEntry>()

    /** The cache table: the repository reads and writes it by key (expiry is the DAO's own SQL). */
    private val cacheDao = Proxy.newProxyInstance(CacheDao::class.java.classLoader, arrayOf(CacheDao::class.java)) { _, m, args ->
        when (m.name) {
            "getEntryAsync" -> cached[args[0]]
            "insertEntryAsync" -> (args[0] as CacheEntry).let { cached[it.key] = it; Unit }
            else -> error("unexpected ${m.name}")
        }
    } as CacheDao

    /** Built as the component builds it: one Gson, the services from a Retrofit with the Gson converter. */
    private fun repository(baseUrl: String): ContentRepository {
        val gson = Gson()
        val retrofit = Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        return ContentRepository(retrofit.create(ApiService::class.java), retrofit.create(VodApi::class.java),
            retrofit.create(VodCategoryApi::class.java), retrofit.create(LatestVodApi::class.java),
            dagger.Lazy<CacheDao?> { cacheDao }, gson)
    }

    @Test
    fun loadsCategoriesVodAndRadioFromTheBackend() {
        val server = StubServer()
        try {
            val repo = repository("http://127.0.0.1:${server.start(0)}/")
            runBlocking {
                // The backend's active categories in their sort order; the list is cached for a day.
                val categories = repo.getLiveCategories().getOrThrow()
                assertEquals(listOf("News", "Sports", "Movies", "Kids"), categories.map { it.name })
                assertEquals(listOf("News", "Sports", "Movies", "Kids"),
                    Gson().fromJson(cached.getValue("live_tv_categories").value, Array<Category>::class.java).map { it.name })
                // Main category 1 (Movies) holds its sub-types' items; the year filters, newest first.
                val (items, total) = repo.getVodListByMainCategory(1, 1, 20, null, "2023", null).getOrThrow()
                assertEquals(listOf("Movie One", "Comedy Night"), items.map { it.vod_name })
                assertEquals(2, total)
                val stations = repo.getRadioStations(2).getOrThrow().stations
                assertEquals(listOf("Talk Radio", "Evening Talk Radio"), stations.map { it.name })
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun cachedCategoriesServeWhileTheBackendIsDownUnlessTheCacheIsEmpty() {
        val repo = repository("http://127.0.0.1:1/")
        runBlocking {
            // Nothing cached and no backend: a failure, and nothing is written to the cache.
            assertTrue(repo.getLiveCategories().isFailure)
            assertTrue(cached.isEmpty())
            // An empty cached list counts as a miss, so the (failing) backend is asked again.
            cached["live_tv_categories"] = CacheEntry("live_tv_categories", "[]", "home", Long.MAX_VALUE, 0)
            assertTrue(repo.getLiveCategories().isFailure)
            // A cached list is read back as Category objects without a request.
            val json = Gson().toJson(listOf(Category("cat-news", "1", "News", "", "", "active", 1)))
            cached["live_tv_categories"] = CacheEntry("live_tv_categories", json, "home", Long.MAX_VALUE, 0)
            assertEquals("News", repo.getLiveCategories().getOrThrow().single().name)
            // A refresh skips the cache and reports the backend's failure.
            assertTrue(repo.refreshLiveCategories().isFailure)
        }
    }
}
