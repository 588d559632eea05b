package app.core

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.chromium.net.httpflags.FlagValue
import org.chromium.net.httpflags.Flags
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.lang.reflect.Proxy
import kotlin.concurrent.thread

/** The CDN node config (CdnConfigRepository): which nodes fill the API, VOD and music slots, and when a config is refused; Cronet's HTTP flags; a stream source's prefetch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkConfigRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs get() = context.getSharedPreferences("cdn_nodes_config", 0)

    /** The cache table holding [body] as the saved config (any other call fails the lookup). */
    private fun repository(body: String?) = CdnConfigRepository(context, Gson(), dagger.Lazy<CacheDao?> {
        Proxy.newProxyInstance(CacheDao::class.java.classLoader, arrayOf(CacheDao::class.java)) { _, m, _ ->
            check(m.name == "getEntryAsync") { "unexpected ${m.name}" }
            body?.let { CacheEntry("cdn_nodes_config", it, "config", Long.MAX_VALUE, System.currentTimeMillis()) }
        } as CacheDao
    })

    private fun node(url: String, priority: Int?, enabled: Boolean, extra: String = "") =
        """{"base_url": "$url", ${priority?.let { "\"priority\": $it, " } ?: ""}"enabled": $enabled$extra}"""

    @Test
    fun enabledNodesFillTheSlotsByPriorityWithTheirUrlsCutToSchemeAndHost() {
        // The node groups sit under the key that MusicPayload names ("").
        val body = """{"data": {"": {
            "primary_nodes": [${node("https://off.example.com/", 0, false)}, ${node("https://Second.Example.COM/api", 2, true)},
              ${node("https://api.example.com/cvk/?x=1", 1, true, ", \"health_check\": {\"endpoint\": \"https://api.example.com/health\", \"timeout_ms\": 2500}")},
              ${node("https://last.example.com/", null, true)}],
            "fallback_nodes": [${node("https://vod-b.example.com/v/", 5, true)}, ${node("https://vod-null.example.com/", null, true)},
              ${node("https://vod-off.example.com/", 1, false)}]},
          "music": {"api_servers": [${node("https://music-b.example.com/", 4, true)}, ${node("https://music-a.example.com/m/", 3, true)}]}}}"""
        val repo = repository(body)
        assertTrue(runBlocking { repo.fetchCdnNodesConfig() })
        assertEquals("https://api.example.com/", repo.getApiBaseUrl())
        assertEquals("https://Second.Example.COM/", repo.fallbackApiBaseUrl)
        assertEquals("https://api.example.com/health" to 2500, repo.primaryHealthCheckUrl to repo.healthCheckTimeoutMs)
        // The VOD and music slots keep the node's whole URL.
        assertEquals("https://vod-b.example.com/v/", repo.vodBaseUrl)
        assertEquals("https://music-a.example.com/m/", repo.musicBaseUrl)
        // Both API hosts resolve through the ISP-bypass DNS, lowercased.
        assertTrue(IspBypassDns.dohHosts.containsAll(listOf("api.example.com", "second.example.com")))
        assertFalse(IspBypassDns.dohHosts.contains("off.example.com"))
    }

    @Test
    fun aConfigWithoutPayloadIsRefusedAndASavedOneUnderAnHourOldSkipsTheCache() {
        assertFalse(runBlocking { repository("""{"code": 0}""").fetchCdnNodesConfig() })
        assertNull(prefs.getString("primary_api_base_url", null))
        assertFalse(runBlocking { repository(null).fetchCdnNodesConfig() })
        // A cache lookup would fail here; the saved body is fresh, so none is made. An hour later it is.
        prefs.edit().putString("raw_json", "{}").putLong("cache_timestamp", System.currentTimeMillis() - 60_000).commit()
        assertTrue(runBlocking { CdnConfigRepository(context, Gson(), dagger.Lazy<CacheDao?> { error("no cache lookup") }).fetchCdnNodesConfig() })
        prefs.edit().putLong("cache_timestamp", System.currentTimeMillis() - 3_600_000).commit()
        assertFalse(runBlocking { repository("""{"data": null}""").fetchCdnNodesConfig() })
    }

    @Test
    fun aConfigWithOnePrimaryNodeClearsTheEarlierFallback() {
        val health = ", \"health_check\": {\"endpoint\": \"https://old.example.com/health\"}"
        val twoNodes = """{"data": {"": {"primary_nodes": [${node("https://api.example.com/", 1, true)}, ${node("https://old.example.com/", 2, true, health)}]}}}"""
        assertTrue(runBlocking { repository(twoNodes).fetchCdnNodesConfig() })
        assertEquals("https://old.example.com/", prefs.getString("fallback_api_base_url", null))
        prefs.edit().putLong("cache_timestamp", System.currentTimeMillis() - 3_600_000).commit()
        val oneNode = """{"data": {"": {"primary_nodes": [${node("https://api.example.com/", 1, true)}, ${node("https://old.example.com/", 2, false, health)}]}}}"""
        val repo = repository(oneNode)
        assertTrue(runBlocking { repo.fetchCdnNodesConfig() })
        assertNull(repo.fallbackApiBaseUrl)
        // Nor is the removed node reloaded at the next start.
        val reloaded = CdnConfigRepository(context, Gson(), dagger.Lazy<CacheDao?> { null }).apply { loadUrlsFromPrefs() }
        assertEquals("https://api.example.com/" to null, reloaded.getApiBaseUrl() to reloaded.fallbackApiBaseUrl)
        assertNull(reloaded.fallbackHealthCheckUrl)
    }

    @Test
    fun aFailedConfigFetchIsNoRefresh() {
        // The config address fails closed without cvcore, so the HTTP fetch fails as an unreachable server's does.
        assertFalse(runBlocking { repository(null).refreshAfterDelay(6000L) })
    }

    @Test
    fun providerHttpFlagsWithTheLoggingFlagLoad() {
        // The flags provider's file, as Cronet's HttpFlagsLoader finds it on a device.
        val dir = File(context.cacheDir, "flags-provider")
        File(dir, "app_httpflags").mkdirs()
        val logMe = FlagValue.ConstrainedValue.newBuilder().setStringValue("hello").setApplyEvenIfCronetTelemetryDisabled(true)
        File(dir, "app_httpflags/flags.binarypb").outputStream().use {
            Flags.newBuilder().putFlags("Cronet_log_me", FlagValue.newBuilder().addConstrainedValues(logMe).build()).build().writeDelimitedTo(it)
        }
        val app = ApplicationInfo().apply { packageName = "flags.provider"; flags = ApplicationInfo.FLAG_SYSTEM; deviceProtectedDataDir = dir.path }
        val provider = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = app.packageName; name = "Provider"; applicationInfo = app } }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent("android.net.http.FLAGS_FILE_PROVIDER"), provider)
        HttpFlagsUtil.cachedFlags = null
        HttpFlagsUtil.loadedVersion = null
        assertEquals("hello", HttpFlagsUtil.getHttpFlags2(context, "1.0", true).flags()["Cronet_log_me"]?.stringValue)
    }

    @Test
    fun aLiveStreamPrefetchEndsWithItsScope() {
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            server.accept().use { socket ->
                val out = socket.getOutputStream()
                out.write("HTTP/1.1 200 OK\r\nContent-Type: video/mp2t\r\n\r\n".toByteArray())
                runCatching { while (true) { out.write(ByteArray(188)); Thread.sleep(1) } }
            }
        }
        val prefetch = CoroutineScope(Dispatchers.IO).launch { StreamPrefetcher.prefetch("http://127.0.0.1:${server.localPort}/live.ts", null, emptyMap()) }
        runBlocking {
            delay(300)
            withTimeout(5_000) { prefetch.cancelAndJoin() }
        }
        server.close()
    }
}
