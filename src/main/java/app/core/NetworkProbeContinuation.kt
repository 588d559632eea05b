package app.core

import ads_mobile_sdk.fl2
import androidx.lifecycle.viewModelScope
import cv.tvplus.viewmodel.NetworkProbeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Probes the network: checks for DNS blocking, checks the server's health and detects
 * proxy/VPN use, reporting any error into the view model's UI state.
 */
internal class NetworkProbeContinuation(
    private val viewModel: NetworkProbeViewModel,
) {
    suspend fun probe() {
        // probe is left out (README): it was written against NetworkProbeViewModel's older shape;
        // ScrollCheckTimer and the view model's Boolean scanPorts() are declared nowhere, and these
        // uses do not show enough to write them; nothing calls probe.
        /*
        // Taken before any check, so the time handed to the scroll check includes the whole probe.
        val start = System.currentTimeMillis()

        try {
            val blockCheck = withContext(Dispatchers.IO) { ServerHostResolver.checkDomainBlock() }
            // Ad-blocker domains are recorded even when the API domains are not blocked, and the
            // probe goes on.
            if (blockCheck.adBlockerDetected) {
                viewModel.uiState.update { it.copy(adBlockerDomains = blockCheck.blockedAdDomains) }
            }
            if (blockCheck.isBlocked) {
                val errMsg = "API domains are blocked by your ISP or network firewall. Please change your DNS settings (e.g., use 1.1.1.1 or 8.8.8.8) or contact your ISP."
                viewModel.uiState.update {
                    it.copy(networkError = errMsg, errorCode = "NetERR-DNS-BLOCKED", debugLog = blockCheck.describe())
                }
                // A DNS block ends the probe; no server, proxy or port check runs.
                return
            }
        } catch (e: Exception) {
            // A failed block check does not stop the server check.
        }

        // Both cache fields are reset together before a new server check.
        ServerHealthChecker.cachedResult = null
        ServerHealthChecker.cachedAt = 0L

        val urlToUse = viewModel.probeRepository.serverUrl ?: AppConfig.get("HEALTH_CHECK_URL")
        val check = ServerHealthChecker.checkServers(
            urlToUse,
            viewModel.probeRepository.probeHost,
            viewModel.probeRepository.probeHostCanonical(),
            viewModel.probeRepository.probeExtra,
            viewModel.probeRepository.probeTimeout,
        )
        if (!check.isServerAvailable) {
            val errMsg = check.errorMessage ?: "Cannot connect to server. Please check your internet connection."
            viewModel.uiState.update { it.copy(networkError = errMsg, errorCode = "NetERR-SRV-DOWN") }
            return
        }

        // Reached only when the server is available; every earlier error path returns first.
        viewModel.uiState.update { it.copy(scanInProgress = false) }

        val isCPA = withContext(Dispatchers.IO) { NetworkInspector.isProxyActive(viewModel.appContext) }
        if (isCPA) {
            // Set as soon as a proxy is active, whatever the detector then reports.
            viewModel.uiState.update { it.copy(serverCheckCompleted = true) }
            val (proxyDetected, _) = ProxyDetector.checkConnectivity(viewModel.appContext)
            if (proxyDetected) {
                viewModel.uiState.update {
                    it.copy(
                        networkError = "Network Error. Code: NetERR-CPPA\nUnstable Internet Connections. Please check your networks or close the VPN/DNS and restart the app.",
                        errorCode = "NetERR-CPPA",
                    )
                }
                return
            }
        }

        val failed = withContext(viewModel.probeDispatcher) {
            viewModel.scanPorts()
        }
        if (failed) {
            // The code tells a port failure with an active proxy (CPPA) from one without (CPIN).
            val errCode = if (isCPA) "NetERR-CPPA" else "NetERR-CPIN"
            viewModel.uiState.update { it.copy(networkError = "Network Error. Code: $errCode\nUnstable Internet Connections. Please check your networks or close the VPN/DNS and restart the app.", errorCode = errCode) }
        } else {
            viewModel.uiState.update { it.copy(networkError = null) }
            // Launched in viewModelScope, so the scroll check outlives this call.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val scrollCheck = ScrollCheckTimer.create(viewModel)
                scrollCheck.start(start)
            }
        }
        */
    }

    // delayProbe is left out (README): ProbeRepository stands in the tree as DelayService, whose
    // delay and delayUntil take a SuspendLambda as their continuation, which a suspend function
    // can't pass; nothing calls delayProbe.
    /*
    suspend fun delayProbe(isCPA: Boolean, probeRepository: ProbeRepository, start: Long) {
        if (isCPA) probeRepository.delayUntil(start) else probeRepository.delay(start)
    }
    */

    suspend fun delayFlProbe(isCPA: Boolean, fl: fl2, start: Long) {
        if (isCPA) fl2.c(fl, start) else fl2.d(fl, start)
    }
}
