package app.core

import android.os.Build
import fi.iki.elonen.NanoHTTPD
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The app's local proxy server (LocalProxyManager starts it; stream URLs on
 * http://127.0.0.1:18081 are pointed at the port it bound). It keeps the tid that ProxyTask
 * fetches from TID_API_URL on start and then hourly.
 *
 * Requests get NanoHTTPD's default serve: the tree shows nothing of what the proxy does with them.
 */
class ProxyServer(port: Int) : NanoHTTPD("127.0.0.1", port) {

    companion object {
        /** The last tid fetched by fetchTid; null until a fetch succeeds. */
        @JvmField
        @Volatile
        var tid: String? = null

        /** The shared server; written only inside the lock, once a server is built. */
        @JvmField
        @Volatile
        var instance: ProxyServer? = null

        @JvmField
        val lock = Any()

        /** Runs the tid fetches on a "tid-refresh" daemon thread (NamedThreadFactory kind 0). */
        @JvmField
        val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(0.toByte()))

        /** Configured ports; nothing in the app configures more than the default 18081. */
        @JvmField
        val ports: List<Int> = listOf(18081)

        /** The port of the built server; 18081, the default, until one is built. */
        @JvmField
        @Volatile
        var port: Int = 18081

        /**
         * Any failure, including a response other than 200 or a missing "TID" key, is swallowed
         * and leaves ProxyServer.tid unchanged.
         */
        fun fetchTid() {
            var newTid: String? = null
            try {
                val tidUrl = AppConfig.getString("TID_API_URL")
                val connection = URL(tidUrl).openConnection() as HttpURLConnection
                // The connect and read timeouts are 10 seconds each.
                connection.connectTimeout = 10 * 1000
                connection.readTimeout = 10 * 1000
                connection.requestMethod = "GET"

                try {
                    val responseCode = connection.responseCode
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        val stream = connection.inputStream
                        val reader = InputStreamReader(stream, Charsets.UTF_8)
                        val bufferedReader = BufferedReader(reader)
                        val json = bufferedReader.use { input -> input.readText() }
                        val jsonObject = JSONObject(json)
                        val tidArray = jsonObject.getJSONArray("TID")
                        newTid =
                            if (tidArray.length() > 0) {
                                tidArray.getString(0)
                            } else {
                                null
                            }
                    }
                } finally {
                    // The connection is released even when parsing throws.
                    connection.disconnect()
                }
            } catch (e: Throwable) {
                e.message
            }

            // A null or empty value never overwrites the stored tid.
            if (newTid != null && newTid.isNotEmpty()) {
                ProxyServer.tid = newTid
            }
        }

        /**
         * This is double-checked creation: the unlocked read serves the common case, and the
         * locked re-read stops two threads building a server.
         */
        fun getCachedInstance(): ProxyServer? {
            val existingInstance = ProxyServer.instance
            if (existingInstance != null) {
                return existingInstance
            }

            synchronized(ProxyServer.lock) {
                val doubleCheckedInstance = ProxyServer.instance
                if (doubleCheckedInstance != null) {
                    return doubleCheckedInstance
                }

                val abiList = Build.SUPPORTED_ABIS.joinToString(separator = ", ")
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL

                // The tasks are scheduled each time the lock is taken with no instance. A call
                // that ends with null schedules them again on the next call. Task 1 first runs one
                // hour after scheduling, then hourly.
                ProxyServer.scheduler.submit(ProxyTask(0.toByte()))
                ProxyServer.scheduler.scheduleAtFixedRate(ProxyTask(1.toByte()), 1L, 1L, TimeUnit.HOURS)

                // Configured ports are tried in their order with 18081 removed, then 18081 is
                // tried last. For example, the ports [18081, 8080, 9090] are tried as 8080, 9090,
                // 18081.
                val defaultPortsCollection = listOf(18081) as Collection<*>
                val preferredPortList = ArrayList<Any?>()
                for (port in ProxyServer.ports as Iterable<*>) {
                    if ((port as Number).toInt() != 18081) {
                        preferredPortList.add(port)
                    }
                }
                val fallbackPorts = preferredPortList + defaultPortsCollection

                for (candidatePort in fallbackPorts) {
                    val port = (candidatePort as Number).toInt()
                    // A constructor failure moves on to the next port. Port and instance are only
                    // published once a server is built.
                    try {
                        val instance = ProxyServer(port)
                        ProxyServer.port = port
                        ProxyServer.instance = instance
                        return instance
                    } catch (t: Throwable) {
                        t.message
                    }
                }

                // The result is null only when every candidate port failed.
                return null
            }
        }
    }
}
