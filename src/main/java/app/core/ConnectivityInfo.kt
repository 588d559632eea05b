package app.core

/**
 * Radio features of [DeviceInfo2], in the order DeviceInfoCollector passes them: Wi-Fi on, the
 * Wi-Fi Direct feature, Wi-Fi on (read again), the Bluetooth feature.
 */
data class ConnectivityInfo(
    @JvmField val wifiEnabled: Boolean,
    @JvmField val wifiDirect: Boolean,
    @JvmField val wifiAvailable: Boolean,
    @JvmField val bluetoothEnabled: Boolean
)
