/*
 * Detects whether the device has network access and whether ad-serving hosts are being blocked,
 * either by DNS answers that point at loopback or null addresses or by HTTP requests for an ad
 * script failing. fetchAdBlockState first checks the active network's capabilities through
 * getNetworkStatus, then calls checkAdHost on the IO dispatcher. checkAdHost falls back to
 * hasInternetAccess whenever the ad host looks unreachable, so a general outage is not taken for
 * blocking. hasInternetAccess tries two probe lists in turn and records the outcome in the captive
 * flag of the CaptiveState it is given, which isDnsBlocked also passes through.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.net.InetAddress

class ConnectivityChecker(val context: Context) {

    /**
     * Resolves each connectivity host in order and returns true on the first one that yields any
     * address. A pass with no success waits one second and tries again, up to three passes. In the
     * worst case that is two delays plus every lookup failing. An exception from a lookup only
     * moves on to the next host.
     */
    suspend fun checkDnsReachable(): Boolean {
        val maxAttempts = 3
        val retryDelay = 1000L

        repeat(maxAttempts) { attempt ->
            for (host in connectivityHosts) {
                try {
                    val addresses = InetAddress.getAllByName(host)
                    if (addresses.isNotEmpty()) {
                        return true
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            // Skips the delay after the last pass, so false comes back without an extra second of
            // waiting.
            if (attempt < maxAttempts - 1) {
                delay(retryDelay)
            }
        }
        return false
    }

    /**
     * Runs on Dispatchers.IO because checkAdHost makes blocking DNS and HTTP calls. runCatching
     * turns anything thrown into a failed Result. A fresh CaptiveState is made per call, so its
     * captive flag is not reported to the caller.
     */
    suspend fun fetchAdBlockState(): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            if (getNetworkStatus() == NetworkStatus.NO_NETWORK) {
                false
            } else {
                checkAdHost(CaptiveState())
            }
        }
    }

    /**
     * Returns CONNECTED only when a ConnectivityManager exists, there is an active network, its
     * capabilities are known and they include NET_CAPABILITY_INTERNET; any missing piece yields
     * NO_NETWORK. It does not test that remote hosts actually answer.
     */
    fun getNetworkStatus(): NetworkStatus {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkStatus.NO_NETWORK

        val activeNetwork = connectivityManager.activeNetwork ?: return NetworkStatus.NO_NETWORK
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return NetworkStatus.NO_NETWORK

        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return NetworkStatus.NO_NETWORK
        }

        return NetworkStatus.CONNECTED
    }

    companion object {
        val adHosts = listOf(
            "pagead2.googlesyndication.com",
            "gateway.unityads.unity3d.com",
            "googleads.g.doubleclick.net",
            "securepubads.g.doubleclick.net",
            "tpc.googlesyndication.com",
            "partner.googleadservices.com"
        )

        val connectivityHosts = listOf(
            "www.google.com",
            "www.cloudflare.com",
            "8.8.8.8"
        )

        private val generate204Probes = listOf(
            "http://google.com/generate_204" to "Google-204",
            "https://cp.cloudflare.com/generate_204" to "Cloudflare-204",
            "https://connectivity-test.usercontent.microsoft/" to "MSFT-Usercontent",
            "https://connectivity-test.static.microsoft/" to "MSFT-Static",
            "https://connectivity-test.cloud.microsoft/" to "MSFT-Cloud",
            "http://connectivitycheck.platform.hicloud.com/generate_204" to "Huawei-204",
            "http://connectivitycheck.platform.hihonorcloud.com/generate_204" to "Honor-204",
            "http://connectivitycheck.gstatic.com/generate_204" to "GStatic-204",
            "http://www.googleapis.com/generate_204" to "GoogleAPIs-204",
            "http://connect.rom.miui.com/generate_204" to "MIUI-204",
            "http://wifi.vivo.com.cn/generate_204" to "Vivo-204",
            "http://captive.apple.com/generate_204" to "Apple-204"
        )

        private val msftProbes = listOf(
            "http://www.msftconnecttest.com/connecttest.txt" to "MSFT-IPv4",
            "http://ipv6.msftconnecttest.com/connecttest.txt" to "MSFT-IPv6"
        )

        /**
         * Addresses treated as a sinkhole answer. The checks below also match any address starting
         * with "127.0.0." separately.
         */
        val localAddresses = setOf(
            "0.0.0.0", "127.0.0.1", "127.0.0.2", "127.0.0.3",
            "::1", "0:0:0:0:0:0:0:1"
        )

        /**
         * Returns true when ads look blocked. If the ad host resolves to any local address, it
         * returns true at once. If the name cannot be resolved at all, the answer is
         * hasInternetAccess: unresolvable with working internet counts as blocked, and
         * unresolvable with no internet does not.
         */
        fun checkAdHost(state: CaptiveState): Boolean {
            try {
                val addresses = InetAddress.getAllByName("pagead2.googlesyndication.com")
                for (addr in addresses) {
                    val hostAddr = addr.hostAddress ?: ""
                    if (localAddresses.contains(hostAddr) || hostAddr.startsWith("127.0.0.")) {
                        return true
                    }
                }
            } catch (_: java.net.UnknownHostException) {
                return hasInternetAccess(state)
            } catch (e: Exception) {
                e.message
            }

            // Reached when DNS gave real addresses or failed with some other error. A 2xx response
            // for the ad script means not blocked. Any other status returns hasInternetAccess, so
            // a non-2xx reply with working internet counts as blocked.
            return try {
                val url = java.net.URL("https://pagead2.googlesyndication.com/pagead/js/adsbygoogle.js?client=ca-pub-0000000000000000")
                val connection = url.openConnection() as java.net.HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = "GET"
                connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/18.5 Safari/605.1.15")
                connection.setRequestProperty("Accept", "text/javascript, application/javascript, application/ecmascript, application/x-ecmascript, */*; q=0.01")
                connection.setRequestProperty("Accept-Encoding", "gzip, deflate, br")
                connection.setRequestProperty("Cache-Control", "no-cache")
                connection.setRequestProperty("Connection", "keep-alive")
                connection.useCaches = false
                connection.instanceFollowRedirects = true
                val responseCode = connection.responseCode
                connection.disconnect()

                if (responseCode in 200..299) {
                    false
                } else {
                    hasInternetAccess(state)
                }
            } catch (e: java.net.ConnectException) {
                if (e.message?.contains("Connection refused") == true) {
                    hasInternetAccess(state)
                } else {
                    e.message
                    false
                }
            } catch (e: java.net.SocketTimeoutException) {
                false
            } catch (e: java.io.IOException) {
                e.message
                hasInternetAccess(state)
            } catch (e: Exception) {
                e.message
                false
            }
        }

        /**
         * Returns true and sets captive to false on the first probe that shows real internet. If
         * every probe fails, it sets captive to true and returns false. Each probe has 3-second
         * connect and read timeouts, so fourteen failing probes can take well over a minute. Every
         * connection is disconnected in finally.
         */
        fun hasInternetAccess(state: CaptiveState): Boolean {
            for ((url, _) in generate204Probes) {
                var connection: java.net.HttpURLConnection? = null
                try {
                    val u = java.net.URL(url)
                    connection = u.openConnection() as java.net.HttpURLConnection
                    connection.connectTimeout = 3000
                    connection.readTimeout = 3000
                    connection.requestMethod = "GET"
                    connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36")
                    connection.setRequestProperty("Accept", "*/*")
                    connection.setRequestProperty("Connection", "close")
                    connection.useCaches = false
                    connection.instanceFollowRedirects = true

                    val responseCode = connection.responseCode
                    // Any status from 200 to 204 is accepted, not only 204. Because redirects are
                    // followed, a chain that ends in a 200 page also passes.
                    if (responseCode in 200..204) {
                        state.captive = false
                        return true
                    }
                } catch (e: Exception) {
                    e.message
                } finally {
                    connection?.disconnect()
                }
            }

            for ((url, _) in msftProbes) {
                var connection: java.net.HttpURLConnection? = null
                try {
                    val u = java.net.URL(url)
                    connection = u.openConnection() as java.net.HttpURLConnection
                    connection.connectTimeout = 3000
                    connection.readTimeout = 3000
                    connection.requestMethod = "GET"
                    connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36")
                    connection.setRequestProperty("Accept", "text/plain, */*")
                    connection.setRequestProperty("Connection", "close")
                    connection.useCaches = false
                    connection.instanceFollowRedirects = true

                    val responseCode = connection.responseCode
                    // These probes also need the exact expected body, trimmed and compared
                    // case-insensitively. A 200 page with other content, such as a login portal,
                    // does not pass.
                    if (responseCode == 200) {
                        val body = java.io.BufferedReader(java.io.InputStreamReader(connection.inputStream))
                            .use { it.readText() }
                            .trim()
                        if (body.equals("Microsoft Connect Test", ignoreCase = true)) {
                            state.captive = false
                            return true
                        }
                    }
                } catch (e: Exception) {
                    e.message
                } finally {
                    connection?.disconnect()
                }
            }

            state.captive = true
            return false
        }

        /**
         * Reads only the http.proxyHost and http.proxyPort system properties and requires both to
         * be non-empty. Only the host is examined: for example, "my-pihole.lan" matches "pihole".
         * Any exception yields false.
         */
        fun isProxyAdBlocked(): Boolean {
            return try {
                val host = System.getProperty("http.proxyHost")
                val port = System.getProperty("http.proxyPort")

                if (host != null && host.isNotEmpty() && port != null && port.isNotEmpty()) {
                    val indicators = listOf("adblock", "block", "filter", "pi-hole", "pihole")
                    indicators.any { host.lowercase().contains(it) }
                } else {
                    false
                }
            } catch (e: Exception) {
                e.message
                false
            }
        }

        /**
         * A host counts as blocked when it returns no addresses, any local address, or
         * UnknownHostException. Lookups failing with other exceptions count as neither valid nor
         * blocked.
         */
        fun isDnsBlocked(state: CaptiveState): Boolean {
            var blockedCount = 0
            var totalValid = 0

            for (host in adHosts) {
                try {
                    val addresses = InetAddress.getAllByName(host)
                    totalValid++
                    if (addresses.isEmpty()) {
                        blockedCount++
                    } else {
                        val isLocal = addresses.any {
                            val addr = it.hostAddress ?: ""
                            localAddresses.contains(addr) || addr.startsWith("127.0.0.")
                        }
                        if (isLocal) {
                            blockedCount++
                        }
                    }
                } catch (_: java.net.UnknownHostException) {
                    // An unresolvable ad host still counts as a valid, blocked lookup
                    totalValid++
                    blockedCount++
                } catch (e: Exception) {
                    e.message
                }
            }

            // With all six hosts counted, 6 * 0.60 = 3.6 truncates to 3, and maxOf keeps 3, so
            // three blocked hosts out of six are enough. The floor of three blocked and at least
            // four valid lookups stops a few stray failures from triggering a blocked verdict.
            val threshold = maxOf(3, (totalValid * 0.60).toInt())
            val blocked = blockedCount >= threshold && totalValid >= 4

            // The probes run only when the verdict is blocked, so the captive flag is updated only
            // then. With no internet, the failed lookups may just be an outage, so false is
            // returned.
            if (blocked && !hasInternetAccess(state)) {
                return false
            }

            return blocked
        }
    }
}
