package app.core

import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * One health probe of [url] for checkNetworkAvailability: a GET limited to [delayMs] as a whole;
 * true when the endpoint answers with a 2xx status, false on any other status or failure.
 * [isPrimary] only tells the primary probe from the fallback one in the log.
 */
internal suspend fun probeEndpoint(url: String, delayMs: Long, isPrimary: Boolean): Boolean = runInterruptible(Dispatchers.IO) {
    try {
        val client = OkHttpClient.Builder()
            .callTimeout(delayMs, TimeUnit.MILLISECONDS)
            .build()
        client.newCall(Request.Builder().url(url).get().build()).execute().use { it.isSuccessful }
    } catch (e: Exception) {
        Log.d("NetworkAvailability", "probe failed (primary=$isPrimary): ${e.message}")
        false
    }
}
