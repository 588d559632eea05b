/*
 * Holds a fixed list of blocked hosts and turns a remote JSON server list into lowercase host
 * names. fetchServerList downloads the list with the client from DohResolver.client. It passes
 * each server array to collectHosts, which runs each URL through normalizeHost. resolveAddresses
 * and resolveViaDoh look up a host through the system resolver or through DohResolver, and both
 * return ResolvedAddresses or Failure2 as a BaseMarker3. Apart from the two fields, no state is
 * kept between calls.
 */
package app.core

import java.io.IOException
import java.net.InetAddress
import java.net.URI
import java.util.Locale

import okhttp3.Request

import org.json.JSONArray
import org.json.JSONObject

object HostResolver {
    /**
     * Entries are lowercase, so compare them against hosts already lowercased, such as the results
     * of extractHost or normalizeHost.
     */
    val blockedHosts = listOf(
        "ads.unitychina.cn",
        "splash-ads.cdn.unity.cn",
        "splash-ads.unitychina.cn",
        "unityads.unity.cn",
        "unityads.unity3d.com",
        "unityads.unitychina.cn",
        "googletraveladservices-cn.com",
        "googletraveladservices.com",
        "googlevads-cn.com",
        "mobileads.google.com"
    )

    /**
     * fetchServerList reads .value from this holder on every call.
     */
    val dohHolder = DohResolver.client

    /**
     * Returns null both for strings that URI rejects and for URIs without an authority, such as a
     * relative "/path".
     */
    fun extractHost(url: String): String? {
        return try {
            URI(url).host?.lowercase(Locale.ROOT)
        } catch (e: Exception) {
            null
        }
    }

    @Throws(IOException::class)
    fun fetchServerList(): Set<String> {
        val request = Request.Builder().url(AppConfig.severLists).get().build()

        // execute blocks the calling thread, and an IOException from it reaches the caller. A
        // non-2xx status returns an empty set from fetchServerList itself, and use closes the
        // response in both cases.
        val body = dohHolder.value.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) {
                return emptySet()
            }
            resp.body.string()
        }

        // LinkedHashSet drops duplicate hosts and keeps the order in which they were first seen.
        val hosts = LinkedHashSet<String>()
        try {
            val json = JSONObject(body)
            val services = json.optJSONObject("services") ?: return hosts

            // Order of collection is cvtvplus api_servers, then vod_servers, then music
            // api_servers; a missing section or array is skipped.
            services.optJSONObject("cvtvplus")?.let { network ->
                collectHosts(network.optJSONArray("api_servers"), hosts)
                collectHosts(network.optJSONArray("vod_servers"), hosts)
            }

            services.optJSONObject("music")?.let { music ->
                collectHosts(music.optJSONArray("api_servers"), hosts)
            }

        } catch (e: Exception) {
            // Malformed JSON: keep whatever hosts were collected so far
        }
        return hosts
    }

    fun collectHosts(array: JSONArray?, result: LinkedHashSet<String>) {
        if (array == null) return
        for (i in 0 until array.length()) {
            val entry = array.optJSONObject(i) ?: continue
            val host = normalizeHost(entry.optString("base_url", ""))
            if (host != null) {
                result.add(host)
            }
            entry.optJSONObject("health_check")
                ?.optString("endpoint", "")
                ?.let { endpoint -> normalizeHost(endpoint) }
                ?.let(result::add)
        }
    }

    fun normalizeHost(raw: String): String? {
        if (raw.isBlank()) return null
        // A URL with no scheme, such as "api.example.com", parses as a path with a null host, so
        // it is dropped.
        return try {
            val host = URI(raw).host
            host?.takeIf(String::isNotBlank)?.lowercase(Locale.ROOT)
        } catch (e: Exception) {
            null
        }
    }

    fun isPrivateAddress(addr: InetAddress): Boolean {
        // An address without a textual form counts as not private.
        val hostAddress = addr.hostAddress ?: return false
        return addr.isLoopbackAddress ||
                addr.isLinkLocalAddress ||
                hostAddress == "0.0.0.0" ||
                hostAddress.startsWith("127.") ||
                hostAddress.startsWith("169.254.")
    }

    /**
     * Exposed as a static method to Java callers.
     */
    @JvmStatic
    fun resolveAddresses(host: String): BaseMarker3 {
        return try {
            val addresses = InetAddress.getAllByName(host)
            // Lookup failures such as UnknownHostException become Failure2 carrying the exception
            // message.
            if (addresses.isEmpty()) Failure2("No addresses returned")
            else ResolvedAddresses(addresses.toList())
        } catch (e: Exception) {
            Failure2(e.message ?: "Unknown error")
        }
    }

    suspend fun resolveViaDoh(host: String): BaseMarker3 {
        return try {
            val addrs = DohResolver.resolve(host)
            if (addrs.isNotEmpty()) ResolvedAddresses(addrs)
            else Failure2("DoH resolution returned no addresses")
        } catch (e: Exception) {
            // A null exception message appears as "null" after the prefix.
            Failure2("DoH failed: ${e.message}")
        }
    }
}
