package app.core

/**
 * Network state from [ConnectivityChecker.getNetworkStatus]. Ordinal follows the declared order:
 * only [CONNECTED] (ordinal 2) lets the probes run. The checker reports a network with the
 * INTERNET capability as [CONNECTED] whether it is validated or not.
 */
enum class NetworkStatus {
    NO_NETWORK,
    CONNECTED_NOT_VALIDATED,
    CONNECTED
}
