package cv.tvplus.data.repository

import android.app.Application
import app.core.BackgroundConfigApi
import app.core.BackgroundConfigResponse
import app.core.BackgroundList
import app.core.CurrentBackground
import app.core.Logos
import com.google.gson.Gson
import core.DateRangeValue
import core.EventDates
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer
import java.time.LocalDate
import java.time.ZoneId

/** The seasonal background and logo job: fetched from the backend, then chosen by today's date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundConfigRepositoryTest {
    private val today = LocalDate.now(ZoneId.of("Asia/Singapore"))

    private fun day(offset: Long) = today.plusDays(offset).let { "${it.year}-${it.monthValue}-${it.dayOfMonth}" }

    private fun event(name: String, start: String, end: String) =
        DateRangeValue("http://img/$name.webp", EventDates(start, end))

    private fun config(backgrounds: BackgroundList) =
        BackgroundConfigResponse(Logos("http://img/main.png", "http://img/white.png"), backgrounds, CurrentBackground(null, null))

    private fun repository(api: BackgroundConfigApi? = null) =
        BackgroundConfigRepository(api ?: Retrofit.Builder().baseUrl("http://127.0.0.1:1/").build()
            .create(BackgroundConfigApi::class.java), Gson(), RuntimeEnvironment.getApplication())

    @Test
    fun refreshFetchesTheConfigFromTheBackendAndCachesItsUrls() {
        val server = StubServer()
        try {
            val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.start(0)}/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(BackgroundConfigApi::class.java)
            val repo = repository(api)
            assertTrue(runBlocking { repo.refreshConfig() }.isSuccess)
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("background_config_cache", 0)
            // The backend's seasonal ranges lie in 2024-2025, so the base background is shown.
            assertEquals("default", prefs.getString("cached_background_name", null))
            assertEquals("http://localhost/img/background/base.webp", prefs.getString("cached_background_url", null))
            assertEquals("http://localhost/img/logo/main.png", prefs.getString("cached_logo_url", null))
        } finally {
            server.stop()
        }
    }

    @Test
    fun activeEventIsTheFirstWhoseInclusiveRangeHoldsToday() {
        val repo = repository()
        val base = DateRangeValue("http://img/base.webp")
        // Ends today (inclusive) and comes before an overlapping later entry.
        val overlap = config(BackgroundList(base, christmas = event("christmas", day(-3), day(0)),
            newYear = event("newyear", day(0), day(2))))
        assertEquals("christmas", repo.findActiveEvent(overlap)?.first)
        // An unparseable entry is skipped, not fatal.
        val broken = config(BackgroundList(base, christmas = event("christmas", "soon", day(1)),
            cny = event("cny", day(0), day(0))))
        assertEquals("cny", repo.findActiveEvent(broken)?.first)
        assertNull(repo.findActiveEvent(config(BackgroundList(base, raya = event("raya", day(1), day(5))))))
    }
}
