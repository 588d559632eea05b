package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import dagger.Lazy
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * User-status monitor. While the app runs it reports, about every 5 seconds, the device, the
 * screen on view ([currentScreen], set by NavigationTracker), the session length and the public
 * IPv4/IPv6 addresses through the user-status API. CVTVApplication starts [monitorStatus] once.
 */
class IpAddressProvider(
    @JvmField val context: Context,
    @JvmField val userStatusApi: Lazy<ReportApi>,
    @JvmField val secureStorage: SettingsStore,
    @JvmField val deviceInfoCollector: DeviceInfoCollector
) {

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    var monitorJob: Job? = null

    @JvmField
    var monitorStartedAt = 0L

    @JvmField
    val isMonitoring = MutableStateFlow(false)

    /**
     * Readable name of the screen on view; null until the first navigation.
     */
    @JvmField
    val currentScreen = MutableStateFlow<String?>(null)

    /**
     * Item being played ("LiveTV_<id>", "VOD_<id>" ...), set by NavigationTracker; empty on
     * other screens. Reported as the Content field.
     */
    @JvmField
    val currentContent = MutableStateFlow("")

    fun setSearchQuery(query: String) {
        currentContent.value = query
    }

    suspend fun monitorStatus() {
        coroutineScope {
            while (isActive) {
                try {
                    sendDeviceReport()
                } catch (e: Exception) {
                    // a failed report is tried again after the delay
                }
                // delay sits outside the try, so a cancellation while waiting is not swallowed
                // and ends the loop; reports repeat about every 5 seconds.
                delay(5000L)
            }
        }
    }

    suspend fun sendDeviceReport() {
        // Nothing is reported without a signed-in user.
        val token = secureStorage.accessToken.first() ?: return
        val (ipv4, ipv6) = coroutineScope {
            // Both lookups run at once on the IO dispatcher; fetchFromAny blocks.
            @Suppress("UNCHECKED_CAST")
            val v4 = async(Dispatchers.IO, block = PublicIpFetcher(this@IpAddressProvider, null, 0.toByte()) as suspend CoroutineScope.() -> Any?)
            @Suppress("UNCHECKED_CAST")
            val v6 = async(Dispatchers.IO, block = PublicIpFetcher(this@IpAddressProvider, null, 1.toByte()) as suspend CoroutineScope.() -> Any?)
            Pair(v4.await() as String?, v6.await() as String?)
        }
        val info = withContext(Dispatchers.IO) { deviceInfoCollector.buildDeviceInfo() }
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        val request = UserStatusRequest(
            info.imei,
            info.deviceModel,
            context.packageName,
            versionName,
            System.currentTimeMillis() - monitorStartedAt,
            currentScreen.value ?: "",
            currentContent.value,
            ipv4 ?: "",
            ipv6 ?: "",
            info.internalIP,
            isVpnActive(),
            Build.MODEL,
            TimeZone.getDefault().id,
            info.userAgent
        )
        userStatusApi.get().reportUserStatus("Bearer $token", request)
    }

    private fun isVpnActive(): Boolean {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Asks each lookup service in turn and returns the first address one of them gives, or null
     * when none answers. Services answer with JSON ({"ip": ...}), CSV ("IPv4,addr,...") or the
     * bare address.
     */
    fun fetchFromAny(vararg urls: String): String? {
        for (url in urls) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                try {
                    if (connection.responseCode != 200) continue
                    val body = connection.inputStream.bufferedReader().use { it.readText() }.trim()
                    val ip = when {
                        body.startsWith("{") -> JSONObject(body).optString("ip")
                        body.contains(",") -> body.split(",").getOrNull(1)?.trim()
                        else -> body
                    }
                    if (!ip.isNullOrBlank()) return ip
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // try the next service
            }
        }
        return null
    }
}
