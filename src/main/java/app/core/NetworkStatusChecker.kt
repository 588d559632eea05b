package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

object NetworkStatusChecker {
    /**
     * Null until the first check finishes, so later collectors get the last result at once. Reset
     * to null only before a new check (DeferredAction kind 21).
     */
    internal val status = MutableStateFlow<ConnectionResult?>(null)

    // Suspends until a result has been published
    suspend fun collectStatus(): ConnectionResult = status.first { it != null }!!

    suspend fun checkConnection(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        
        if (cm == null) {
            status.value = ConnectionResult(false, "Unable to verify network status. Please check your internet connection.")
            return
        }

        // Wait for an active network with known capabilities
        var activeNetwork: Network? = cm.activeNetwork
        var capabilities: NetworkCapabilities? = activeNetwork?.let { cm.getNetworkCapabilities(it) }
        // Starting at 1 with a limit of 9 allows up to 8 re-polls of 500 ms, about 4 s in all.
        var retries = 1
        val maxRetries = 9
        val retryDelay = 500L

        while ((activeNetwork == null || capabilities == null) && retries < maxRetries) {
            delay(retryDelay)
            activeNetwork = cm.activeNetwork
            capabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
            retries++
        }

        if (activeNetwork == null || capabilities == null) {
            status.value = ConnectionResult(false, "No internet connection detected. Please connect to WiFi or mobile data and try again.")
            return
        }

        // Check if network has INTERNET capability
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            status.value = ConnectionResult(false, "Your device is connected to a network without internet access. Please check your network settings.")
            return
        }

        // A validated network counts as online with no further polling.
        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            status.value = ConnectionResult()
            return
        }

        // Not validated yet: wait for the active network to become validated
        var probeRetries = 1
        var probeSuccess = false
        // Same bound as above: up to 8 polls, about 4 s, before falling back.
        while (probeRetries < 9) {
            delay(500L)
            val n = cm.activeNetwork
            val c = n?.let { cm.getNetworkCapabilities(it) }
            if (c?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                probeSuccess = true
                break
            }
            probeRetries++
        }

        // Reached only when no validated network appeared; this result alone chooses between
        // success and the router message.
        val isStillInternetAvailable = if (!probeSuccess) {
            // If it didn't get validated, fall back to a manual reachability check
            withContext(Dispatchers.IO) { ConnectivityChecker.hasInternetAccess(CaptiveState()) }
        } else {
            true
        }

        if (isStillInternetAvailable) {
            status.value = ConnectionResult()
        } else {
            status.value = ConnectionResult(false, "Your device is connected to WiFi but there is no internet access. Your router may be offline. Please check your connection.")
        }
    }
}
