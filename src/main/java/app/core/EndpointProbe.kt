package app.core

import android.util.Log
import core.HealthChecks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

/**
 * One health probe of [url] for checkNetworkAvailability: a GET limited to [delayMs] as a whole;
 * true when the endpoint answers with a 2xx status, false on any other status or failure.
 * [isPrimary] only tells the primary probe from the fallback one in the log.
 */
internal suspend fun probeEndpoint(url: String, delayMs: Long, isPrimary: Boolean): Boolean = runInterruptible(Dispatchers.IO) {
    HealthChecks.checker.isReachable(url, delayMs) { e ->
        Log.d("NetworkAvailability", "probe failed (primary=$isPrimary): ${e.message}")
    }
}
