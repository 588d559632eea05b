/*
 * Polls network reachability while the view model's monitoring flag is set and the given scope is
 * active, and writes each result into the view model's shared UI state. A reachable answer marks
 * the state connected. An unreachable one runs the probe listener's diagnostics and copies their
 * findings into the state. Both probe calls run on the IO dispatcher, and a failed round is logged
 * without ending the loop.
 */
package app.core

import android.util.Log
import cv.tvplus.viewmodel.NetworkProbeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class NetworkConnectivityMonitor {

    // Start connectivity monitoring
    suspend fun NetworkConnectivityMonitor.monitorConnectivity(
        viewModel: NetworkProbeViewModel,
        scope: CoroutineScope
    ) {
        val uiState = viewModel.uiState
        val probeListener = viewModel.probeListener

        // Both conditions are checked before each round, so clearing the flag stops the loop at
        // the next round rather than mid-probe.
        while (viewModel.isMonitoring.get() && scope.coroutineContext.isActive) {
            try {
                val reachable = withContext(Dispatchers.IO) { probeListener.isNetworkReachable() }
                // The timestamp is taken after the reachability answer, so both branches record
                // when it arrived rather than when diagnostics finished.
                val checkedAt = System.currentTimeMillis()
                if (!reachable) {
                    // Diagnostics run only after a failed reachability probe, and their results
                    // replace all seven copied fields.
                    val result = withContext(Dispatchers.IO) { probeListener.runDiagnostics() }
                    uiState.update {
                        it.copy(
                            adBlockerDetected = result.adBlockerDetected,
                            errorMessage = result.message,
                            errorCode = result.errorCode,
                            isConnected = result.isConnected,
                            ipv4Reachable = result.ipv4Reachable,
                            ipv6Reachable = result.ipv6Reachable,
                            lastConnectivityCheck = checkedAt
                        )
                    }
                    Log.w(
                        "NetworkProbe",
                        "❌ Network connectivity issue - IPv4: ${result.ipv4Reachable}, " +
                            "IPv6: ${result.ipv6Reachable}, AdBlocker: ${result.adBlockerDetected}"
                    )
                } else {
                    val wasNetworkAvailable = uiState.value.isNetworkAvailable
                    // The update function reapplies this lambda to the latest value, so changes
                    // other code makes to the state at the same time are not lost.
                    uiState.update { state ->
                        // A pending "NetERR-" error is dropped once the network answers again
                        val clearNetworkError = state.errorCode != null &&
                            state.errorCode.startsWith("NetERR-", false) &&
                            !state.isErrorSticky && !state.isErrorFatal
                        // Errors with other codes, and sticky or fatal errors, stay in place after
                        // a successful check.
                        state.copy(
                            errorMessage = if (clearNetworkError) null else state.errorMessage,
                            errorCode = if (clearNetworkError) null else state.errorCode,
                            isConnected = true,
                            lastConnectivityCheck = checkedAt
                        )
                    }
                }
            } catch (e: Exception) {
                // A failed round is only logged, so the loop still waits and then probes again.
                Log.e("NetworkProbe", "❌ Error in connectivity monitoring: ${e.message}", e)
            }
            delay(2_500)
        }
    }
}
