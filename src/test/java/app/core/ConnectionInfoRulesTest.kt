package app.core

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Proxy

/** The connection info (PlaylistCache): its three lookups, a failed one, all failed, and the 15-minute cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectionInfoRulesTest {
    private var lookups = 0

    private fun info(ip: String) = Gson().fromJson("""{"clientIp": "$ip", "colo": "SIN"}""", CloudflareInfo::class.java)

    private fun lookup(answer: () -> Response<CloudflareInfo>) =
        Proxy.newProxyInstance(CloudflareApi::class.java.classLoader, arrayOf(CloudflareApi::class.java)) { _, _, _ ->
            lookups++
            answer()
        } as CloudflareApi

    private val serverError = lookup { Response.error(500, "".toResponseBody()) }
    private val unreachable = lookup { throw IOException("unreachable") }

    @Test
    fun aFailedLookupCountsAsMissingAndTheNextInfoIsPreferred() {
        val meta = info("203.0.113.9")
        val cache = PlaylistCache(RuntimeEnvironment.getApplication(), serverError, unreachable, lookup { Response.success(meta) })
        val combined = runBlocking { cache.fetchCachedPlaylist() }!!
        assertNull(combined.ipv4Info)
        assertSame(meta, combined.preferredInfo)
        assertSame(combined, cache.cachedPlaylist)
    }

    @Test
    fun allLookupsFailingGiveNothingAndOnlyAStaleInfoIsLookedUpAgain() {
        val cache = PlaylistCache(RuntimeEnvironment.getApplication(), serverError, unreachable, serverError)
        assertNull(runBlocking { cache.fetchCachedPlaylist() })
        assertNull(cache.cachedPlaylist)
        assertEquals(3, lookups)
        // Under 15 minutes old: served as it is; older: the three lookups run again.
        val fresh = CombinedCloudflareInfo(info("198.51.100.1"), null, null, System.currentTimeMillis() - 14 * 60_000)
        cache.cachedPlaylist = fresh
        assertSame(fresh, runBlocking { cache.fetchCachedPlaylist() })
        assertEquals(3, lookups)
        cache.cachedPlaylist = CombinedCloudflareInfo(info("198.51.100.1"), null, null, System.currentTimeMillis() - 16 * 60_000)
        runBlocking { cache.fetchCachedPlaylist() }
        assertEquals(6, lookups)
    }
}
