package app.core

/**
 * Ad settings answer kept in AdSettingsRepository.settingsState (reset to null by SessionCleaner).
 * AdViewModel reads body.units for the remote placement ids and body.adConfig for the enabled
 * flags, unit ids and app id.
 */
data class AdSettingsResponse(
    val body: AdSettingsBody? = null
)

data class AdSettingsBody(
    val units: AdMobSettings? = null,
    val adConfig: AdMobSettings? = null
)
