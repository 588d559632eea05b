package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Ad settings from the main API, kept in memory; SessionCleaner resets [lastFetchTime] and
 * [errorState] on sign-out.
 */
class AdSettingsRepository(
    @JvmField val apiService: ApiService,
    @JvmField val secureStorage: SettingsStore
) {
    @JvmField
    var lastFetchTime = 0L

    @JvmField
    val errorState = MutableStateFlow<String?>(null)

    @JvmField
    val settingsState = MutableStateFlow<AdSettingsResponse?>(null)
}
