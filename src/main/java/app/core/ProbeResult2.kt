package app.core

/**
 * Outcome of the parallel connectivity probes (NetworkProbeCoroutine); the fields are those
 * NetworkConnectivityMonitor copies into the network UI state.
 */
data class ProbeResult2(
    val isConnected: Boolean,
    val ipv4Reachable: Boolean,
    val ipv6Reachable: Boolean,
    val adBlockerDetected: Boolean,
    val message: String?,
    val errorCode: String?
)
