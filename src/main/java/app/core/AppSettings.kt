package app.core

/**
 * Network settings in the login report's device profile.
 */
data class AppSettings(
    val internalIp: String,
    val wifiEnabled: Boolean,
    val bluetoothEnabled: Boolean
)
