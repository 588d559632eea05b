/*
 * Runs a polling loop while the view model reports refreshing and the scope stays active, waiting
 * delayMs between rounds. Each round computes a Boolean with CodecCapabilityLoader on the IO
 * dispatcher and compares it with vpnDetected in the UI state. A change is stored and starts
 * portProbeJob or networkProbeJob on probeDispatcher. An unchanged value leads to probing or port
 * scans, and these paths may write an error message and code into the state.
 */
package app.core

import cv.tvplus.viewmodel.NetworkProbeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun networkProbeCoroutine2(
    scope: CoroutineScope,
    viewModel: NetworkProbeViewModel,
    delayMs: Long
) {
    val context = viewModel.appContext
    val probeDispatcher = viewModel.probeDispatcher
    val uiState = viewModel.uiState

    // Both conditions are checked only at the top of each round, so a round already in progress
    // finishes before the loop stops.
    while (viewModel.isRefreshing.get() && scope.coroutineContext.isActive) {
        val vpnDetected = withContext(Dispatchers.IO) {
            CodecCapabilityLoader(context)
        }

        // The stored flag is updated before the job runs, so the job sees the new value.
        if (vpnDetected != uiState.value.vpnDetected) {
            uiState.update { it.copy(vpnDetected = vpnDetected) }

            withContext(probeDispatcher) {
                if (vpnDetected) {
                    portProbeJob(viewModel)
                } else {
                    networkProbeJob(viewModel)
                }
            }
        } else {
            if (!vpnDetected) {
                if (!uiState.value.proxyDetected) {
                    withContext(probeDispatcher) {
                        networkProbeJob(viewModel)
                    }
                } else {
                    viewModel.scanPorts()
                }

                // The state is read again after the probe step instead of reusing values taken
                // before it.
                if (uiState.value.proxyDetected && !uiState.value.vpnDetected) {
                    val errorMsg =
                        "Network Error. Code: NetERR-CPIN\nUnstable Internet Connections. Please check your networks or close the VPN/DNS and restart the app."
                    uiState.update {
                        it.copy(
                            networkErrorMessage = errorMsg,
                            networkErrorCode = "NetERR-CPIN"
                        )
                    }
                }
            } else {
                // A true first element of the returned pair writes an error and ends the loop
                // through break, without waiting for delayMs.
                val snifferApp = SnifferDetector.findInstalledSniffer(context)
                if (snifferApp.first) {
                    uiState.update {
                        it.copy(
                            networkErrorMessage = "Network Error. Code: NetERR-CPPA\nUnstable Internet Connections. Please check your networks or close the VPN/DNS and restart the app.",
                            networkErrorCode = "NetERR-CPPA"
                        )
                    }
                    break
                }

                // The ports are scanned only while proxyDetected is true, and this repeats each
                // round until the loop ends.
                if (uiState.value.proxyDetected) {
                    viewModel.scanPorts()
                }
            }
        }

        // The interval is held as a 64-bit value
        delay(delayMs)
    }
}
