package app.core

/**
 * The "device" of a [LoginRequest]: "<brand> <model>" (twice, joined two ways), the brand, the
 * device type ("tv", "tablet", "mobile" or "other"), the OS, the app and its network settings.
 */
data class DeviceProfile(
    val name: String,
    val model: String,
    val brand: String,
    val type: String,
    val os: LoginDeviceOs,
    val app: ClientAppInfo,
    val settings: AppSettings
)
