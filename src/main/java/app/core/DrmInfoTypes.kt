package app.core

/** Properties of one DRM scheme as shown on the DRM info screen. The Widevine-only ones are optional. */
data class DrmInfo(
    val vendor: String,
    val version: String,
    val maxHdcpLevel: String,
    val currentHdcpLevel: String,
    val systemId: String? = null,
    val securityLevel: String? = null,
    val resourceRatingTier: String? = null,
    val analogOutputCapabilities: String? = null,
    val maxNumberOfSessions: String? = null,
    val oemCryptoApiVersion: String? = null,
)

/** Device facts shown in the first section of the DRM info screen. */
data class DeviceInfo3(
    val sdkLevel: String,
    val supportedAbi: String,
    val basebandVersion: String,
    val screenSize: String,
)

/** Holds the number of focusable items the current screen registered; null when none is registered. */
object FocusNavigationHelper {
    @Volatile
    var availableItemsCount: Int? = null
        private set

    fun setAvailableItemsCount(count: Int) {
        availableItemsCount = count
    }

    fun clearAvailableItemsCount() {
        availableItemsCount = null
    }
}
