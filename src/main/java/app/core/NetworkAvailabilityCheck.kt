package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Checks which endpoint is reachable, reusing a result that is less than 30 seconds old.
 * Launches the primary probe and, if a fallback URL is given, the fallback probe in parallel.
 * The primary probe takes priority: when it succeeds, the fallback probe is cancelled.
 *
 * @param delayMs - Passed to each probe
 * @param fallbackUrl - Fallback endpoint, or null if there is none
 * @param primaryUrl - Primary endpoint
 * @param scope - Scope the probes run in
 * @return EndpointAvailability indicating which endpoint is available
 */
suspend fun checkNetworkAvailability(delayMs: Long, fallbackUrl: String?, primaryUrl: String, scope: CoroutineScope): EndpointAvailability {
    // Return cached result if still valid
    val cached = SharedState.availability
    // The cache is not keyed by URL, so within the window any caller gets the last result. Cached
    // at t=100000, a call at 129999 returns it; a call at 130000 probes again.
    if (cached != null && java.lang.System.currentTimeMillis() - SharedState.cachedTime < 30000L) {
        System.currentTimeMillis()
        cached.toString()
        return cached
    }

    // Launch primary probe and, if there is a fallback URL, fallback probe in parallel
    val primaryDeferred = scope.async { probeEndpoint(primaryUrl, delayMs, true) }
    val fallbackDeferred = if (fallbackUrl != null) {
        scope.async { probeEndpoint(fallbackUrl, delayMs, false) }
    } else null

    // Wait for primary first — it's the priority probe
    val primaryReachable = primaryDeferred.await()
    // If a probe throws, await rethrows it and nothing is cached.
    if (primaryReachable) {
        // Primary came back — no need to wait for fallback
        fallbackDeferred?.cancel()
        val result = EndpointAvailability.PRIMARY_AVAILABLE
        SharedState.availability = result
        // The timestamp is taken after the probes finish, so the 30-second window runs from
        // completion, not from launch.
        SharedState.cachedTime = java.lang.System.currentTimeMillis()
        return result
    }

    // Primary down — check fallback
    if (fallbackDeferred == null) {
        val result = EndpointAvailability.ALL_DOWN
        SharedState.availability = result
        SharedState.cachedTime = java.lang.System.currentTimeMillis()
        return result
    }

    // This is reached only when the primary probe is unreachable and a fallback URL was given.
    val fallbackReachable = fallbackDeferred.await()
    val result = if (fallbackReachable) {
        EndpointAvailability.FALLBACK_AVAILABLE  // Fallback up, primary down
    } else {
        EndpointAvailability.ALL_DOWN  // Both down
    }
    SharedState.availability = result
    SharedState.cachedTime = java.lang.System.currentTimeMillis()
    return result
}
