/*
 * Scans a fixed list of proxy ports through LocalProxyProbe, running up to six probes at once. On
 * the first port reported, it writes that port and a network error code into the view model's
 * state. The view model's probeRunning flag makes a second call return at once while a scan is in
 * progress. The finally block resets the flag even after an early return or cancellation. Before
 * each batch the scan stops if the scope is no longer active or the state already flags a proxy.
 */
package app.core

import cv.tvplus.viewmodel.NetworkProbeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Probes local proxy ports in batches and reports the first port that answers.
// Only one probe runs at a time; the running flag is cleared when the probe ends.
class PortProbeCoroutine(private val viewModel: NetworkProbeViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val state = viewModel.uiState
        
        if (viewModel.probeRunning) return
        viewModel.probeRunning = true
        try {
        val startTime = System.currentTimeMillis()
        
        // Ports excluded from the scan
        val legacyDefaults = listOf(
            9000, 8888, 8080, 8000, 7777, 8889, 
            8866, 8899, 9001, 12345, 54321, 8686, 6969, 9696, 6666, 5555, 9999
        )
        
        val standardProxyPorts = listOf(
            1080, 3128, 8118, 8081, 8082, 8088, 8880, 9090, 10000, 10001
        )

        // None of the ten standard ports appear in legacyDefaults, so all ten remain to be tested.
        val kproxyPortsToTest = standardProxyPorts.filterNot { it in legacyDefaults }
        
        // With ten ports, chunking by 1536 yields a single batch, so the loop runs once and never
        // delays.
        val batches = kproxyPortsToTest.chunked(1536)
        
        // Wait 100ms between batches
        val requestWaitMs = 100L
        var completedBatches = 0

        for (batch in batches) {
            if (!scope.isActive) break
            // Stop scanning if a proxy was already detected
            if (state.value.proxyDetected) break

            // Ten ports split into sub-batches of six and four, each probed concurrently.
            val subBatches = batch.chunked(6)
            val batchWinners = mutableListOf<Int?>()

            for (subBatch in subBatches) {
                val deferreds = subBatch.map { port ->
                    scope.async {
                        LocalProxyProbe(viewModel,port)
                    }
                }
                
                // Waits for the whole sub-batch before starting the next one.
                val results = deferreds.awaitAll()
                batchWinners.addAll(results)
            }

            completedBatches++
            if (completedBatches % 10 == 0) {
                val progress = completedBatches * 100 / batches.size
            }

            // Results keep port order, so the earliest-listed answering port wins, not the
            // fastest.
            val detectedPort = batchWinners.filterNotNull().firstOrNull()
            if (detectedPort != null) {
                System.currentTimeMillis()
                // Retries until compareAndSet succeeds, so a state change made between the read
                // and the write is not overwritten.
                do {
                    val currentState = state.value
                } while (!state.compareAndSet(currentState, NetworkUiState.`copy$default`(
                    currentState,
                    detectedPort,
                    false, false, false,
                    "Network Error. Code: NetERR-CPIN\nUnstable Internet Connections. Please check your networks or close the VPN/DNS and restart the app.",
                    "NetERR-CPIN",
                    false, false, false, 0L, false, false, false, "", "", 0, false, "", "",
                    67108669
                )))
                return
            }

            // Skips the wait after the final batch.
            if (completedBatches < batches.size) {
                delay(requestWaitMs)
            }
        }
        System.currentTimeMillis()
        } finally {
            viewModel.probeRunning = false
        }
    }
}
