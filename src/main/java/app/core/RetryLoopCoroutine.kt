package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Checks the network status and runs the DNS, captive portal and proxy probes. If any of them
 * reports blocking, the captive portal probe is repeated until enough hits are counted or too
 * few attempts remain. Any exception other than cancellation yields a negative result.
 */
suspend fun ConnectivityChecker.retryLoop(): LoadOutcome {
    val state = CaptiveState()
    try {
        when (getNetworkStatus()) {
            NetworkStatus.CONNECTED_NOT_VALIDATED -> {
                state.captive = true
                return LoadOutcome(detected = false, done = true)
            }
            NetworkStatus.NO_NETWORK -> {
                state.captive = true
                return LoadOutcome(detected = false, done = true)
            }
            NetworkStatus.CONNECTED -> {}
        }

        if (!checkDnsReachable()) {
            state.captive = true
            return LoadOutcome(detected = false, done = true)
        }

        delay(2000)
        val dnsBlocked = ConnectivityChecker.isDnsBlocked(state)
        val portalBlocked = ConnectivityChecker.checkAdHost(state)
        val proxyBlocked = ConnectivityChecker.isProxyAdBlocked()

        if (!dnsBlocked && !portalBlocked && !proxyBlocked) {
            // done is taken from state, which the probes receive and may change.
            return LoadOutcome(detected = false, done = state.captive)
        }

        val attempts = 3
        val successThreshold = 2
        // The first round already reported blocking, so it counts as one hit, and n is the number
        // of the next attempt.
        var hits = 1
        var n = 2
        while (true) {
            delay(2000)
            val blocked = ConnectivityChecker.checkAdHost(state)
            if (blocked) hits++
            if (hits >= successThreshold) break
            val remaining = attempts - n
            // Stop once the threshold can no longer be reached: a miss on attempt 3 leaves 1 + 0 <
            // 2.
            if (hits + remaining < successThreshold) break
            if (n == attempts) break
            n++
        }
        return LoadOutcome(detected = hits >= successThreshold, done = state.captive)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.message
        return LoadOutcome(detected = false, done = state.captive)
    }
}
