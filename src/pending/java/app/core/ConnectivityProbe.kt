/*
 * Tests whether the network reaches the internet by fetching public endpoints and checking that
 * each response body has an expected shape. The private checks open a GET request through
 * openConnection and read the body with ConnectivityProbe2.readBody. They return false on a
 * non-200 status or an exception, and disconnect afterwards. Suspend wrappers run each blocking
 * check on the IO dispatcher, and the remaining checks are delegated to the shared probe or to
 * DnsBlockCheck.
 */
package app.core

import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectivityProbe(
    private val fastTimeout: Boolean = false,
    private val probe: ConnectivityProbe2
) {
    /**
     * Fast mode gives 3000 ms and normal mode 5000 ms. The value is applied to both the connect
     * and the read timeout, so one request can wait for about twice that.
     */
    private fun timeoutMs(): Int = if (fastTimeout) 3000 else 5000

    private fun openConnection(urlStr: String, userAgent: String, accept: String): HttpURLConnection {
        val connection = URL(urlStr).openConnection() as HttpURLConnection
        connection.apply {
            connectTimeout = timeoutMs()
            readTimeout = timeoutMs()
            requestMethod = "GET"
            setRequestProperty("User-Agent", userAgent)
            setRequestProperty("Accept", accept)
            setRequestProperty("Connection", "close")
            useCaches = false
            instanceFollowRedirects = true
        }
        return connection
    }

    private fun checkAkamaiTime(): Boolean {
        val urlStr = "https://time.akamai.com/?iso"
        var conn: HttpURLConnection? = null
        return try {
            conn = openConnection(urlStr, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36", "text/plain, */*")
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                val body = ConnectivityProbe2.readBody(probe, conn).trim()
                // The whole trimmed body must match: a four-digit year, two-digit month and day, a
                // T, then hh:mm:ss followed by Z or a dot, with anything allowed after that.
                val pattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}[Z.].*")
                pattern.matcher(body).matches()
            } else {
                false
            }
        } catch (e: Exception) {
            false
        } finally {
            conn?.disconnect()
        }
    }

    private fun checkCloudflareTrace(): Boolean {
        // URLs are tried in order, and the first 200 response whose body contains fl=, h= or ip=
        // returns true. A failure on one URL falls through to the next, and an empty list gives
        // false.
        val urls = ConnectivityProbe2.CLOUDFLARE_TRACE_URLS as List<String>
        for (urlStr in urls) {
            try {
                val conn = openConnection(urlStr, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36", "text/plain, */*")
                try {
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        val body = ConnectivityProbe2.readBody(probe, conn).trim()
                        if (body.contains("fl=") || body.contains("h=") || body.contains("ip=")) {
                            return true
                        }
                    }
                } finally {
                    // A failure while disconnecting is swallowed, so cleanup cannot skip the
                    // remaining URLs.
                    try { conn.disconnect() } catch (e: Throwable) {}
                }
            } catch (e: Throwable) {
                // continue to next
            }
        }
        return false
    }

    private fun checkFirefoxSuccess(): Boolean {
        val urlStr = "http://detectportal.firefox.com/success.txt?ipv4"
        var conn: HttpURLConnection? = null
        return try {
            conn = openConnection(urlStr, "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:120.0) Gecko/20100101 Firefox/120.0", "text/plain, */*")
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                val body = ConnectivityProbe2.readBody(probe, conn).trim()
                // Only the word success counts, ignoring case and surrounding whitespace.
                body.equals("success", ignoreCase = true)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        } finally {
            conn?.disconnect()
        }
    }

    // Each blocking check runs on the IO dispatcher with its own timeout setting.
    suspend fun runAkamaiTimeCheck(fast: Boolean): Boolean = withContext(Dispatchers.IO) {
        // A new instance is built because the timeout comes from the constructor flag, not from
        // this instance's fastTimeout.
        ConnectivityProbe(fast, probe).checkAkamaiTime()
    }

    suspend fun runCloudflareTraceCheck(fast: Boolean): Boolean = withContext(Dispatchers.IO) {
        ConnectivityProbe(fast, probe).checkCloudflareTrace()
    }

    suspend fun runFirefoxSuccessCheck(fast: Boolean): Boolean = withContext(Dispatchers.IO) {
        ConnectivityProbe(fast, probe).checkFirefoxSuccess()
    }

    suspend fun runExtraEndpointCheck(): Boolean = withContext(Dispatchers.IO) {
        probe.checkExtraEndpoint()
    }

    private suspend fun checkMicrosoft(fast: Boolean, type: String, url: String): Boolean = withContext(Dispatchers.IO) {
        probe.checkConnectTest(fast, type, url)
    }

    suspend fun checkMicrosoftIpv4(): Boolean =
        checkMicrosoft(false, "Microsoft-IPv4", "http://www.msftconnecttest.com/connecttest.txt")

    suspend fun checkMicrosoftIpv6(): Boolean =
        checkMicrosoft(false, "Microsoft-IPv6", "http://ipv6.msftconnecttest.com/connecttest.txt")

    suspend fun retryMicrosoftIpv4(): Boolean =
        checkMicrosoft(false, "Retry-MSFT-IPv4", "http://www.msftconnecttest.com/connecttest.txt")

    /**
     * Differs from retryMicrosoftIpv4 only in passing fast as true and in the type string given to
     * checkConnectTest.
     */
    suspend fun quickMicrosoftCheck(): Boolean =
        checkMicrosoft(true, "MSFT-Quick", "http://www.msftconnecttest.com/connecttest.txt")

    suspend fun checkDnsBlock(): Boolean {
        return try {
            // Any Exception from building or running DnsBlockCheck becomes false, the same value
            // as a negative result.
            DnsBlockCheck(probe.context).check()
        } catch (e: Exception) {
            false
        }
    }
}
