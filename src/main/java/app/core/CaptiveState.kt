package app.core

/**
 * Flag shared with the connectivity probes: [ConnectivityChecker.hasInternetAccess] sets
 * [captive] when every probe failed and clears it when one got through.
 */
class CaptiveState {
    @JvmField
    var captive: Boolean = false
}
