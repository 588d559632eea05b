package app.core

/**
 * The vendor skin of the OS (e.g. "One UI" and its version), reported as the "skin" of
 * [LoginDeviceOs]. [version] is null when the vendor exposes none.
 */
data class DeviceSkin(
    val name: String,
    val version: String?
)
