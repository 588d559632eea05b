/*
 * Acts as a FlowCollector placed between an upstream flow and a downstream collector, turning each
 * upstream value into one derived value. The byte `kind`, fixed at construction, picks the rule.
 * Kind 0 keeps only ErrorEvent values, and kind 2 drops nulls. Most other kinds read one key from
 * a Preferences snapshot and substitute a fixed default when the key is absent. Each call to emit
 * stands alone, and no state is kept between calls.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import cv.tvplus.utils.FCMTokenManager
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlowMapper(
    val collector: FlowCollector<Any?>,
    val kind: Byte
) : FlowCollector<Any?> {

    // Mapper for the per-language STT model map.
    constructor(collector: FlowCollector<Any?>, settingsStore: SettingsStore) : this(collector, 16)

    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 28, including negative bytes, falls through to the expiry check in
        // the else branch.
        when (kind) {
            // Values that are not ErrorEvent are dropped silently, so downstream may receive
            // nothing for a given upstream value.
            0.toByte() -> if (value is ErrorEvent) collector.emit(value)
            1.toByte() -> collector.emit((value as Preferences)[FCMTokenManager.topicsSubscribedKey] ?: false)
            2.toByte() -> if (value != null) collector.emit(value)
            // From here on, a value that is not a Preferences instance makes the cast throw
            // ClassCastException inside emit.
            3.toByte() -> collector.emit((value as Preferences)[SettingsStore.accessTokenKey])
            4.toByte() -> collector.emit((value as Preferences)[SettingsStore.onlineSttActiveIdKey])
            5.toByte() -> collector.emit((value as Preferences)[SettingsStore.deeplxTranslateEndpointKey] ?: "")
            6.toByte() -> collector.emit((value as Preferences)[SettingsStore.deeplxTranslateKeyKey] ?: "")
            7.toByte() -> collector.emit((value as Preferences)[SettingsStore.ollamaTranslateEndpointKey] ?: "")
            8.toByte() -> collector.emit((value as Preferences)[SettingsStore.ollamaTranslateKeyKey] ?: "")
            9.toByte() -> collector.emit((value as Preferences)[SettingsStore.ollamaTranslateModelKey] ?: "")
            10.toByte() -> collector.emit((value as Preferences)[SettingsStore.onlineSttRevKey] ?: 0L)
            11.toByte() -> collector.emit((value as Preferences)[SettingsStore.onlineSttWarningAckKey] ?: false)
            12.toByte() -> collector.emit((value as Preferences)[SettingsStore.sttAccelKey] ?: "cpu")
            13.toByte() -> collector.emit((value as Preferences)[SettingsStore.sttAutoDownloadKey] ?: false)
            14.toByte() -> collector.emit((value as Preferences)[SettingsStore.sttDetectScopeKey] ?: "broad")
            15.toByte() -> collector.emit((value as Preferences)[SettingsStore.sttLanguageKey] ?: "auto")
            // The raw stored string is passed as-is, and it may be null when the key was never
            // written.
            16.toByte() -> collector.emit(
                SettingsStore.parseKeyValuePairs((value as Preferences)[SettingsStore.sttLangModelsKey])
            )
            17.toByte() -> collector.emit((value as Preferences)[SettingsStore.sttLatencyModeKey] ?: "lookahead")
            18.toByte() -> collector.emit((value as Preferences)[SettingsStore.sttModelKey] ?: "auto")
            19.toByte() -> collector.emit((value as Preferences)[SettingsStore.sttSegmentLengthKey])
            20.toByte() -> collector.emit((value as Preferences)[SettingsStore.subtitleFontSizeKey])
            21.toByte() -> collector.emit((value as Preferences)[SettingsStore.subtitlePositionKey])
            22.toByte() -> collector.emit((value as Preferences)[SettingsStore.subtitlePositionXKey])
            23.toByte() -> collector.emit((value as Preferences)[SettingsStore.subtitlePrimaryLangKey] ?: "original")
            24.toByte() -> collector.emit((value as Preferences)[SettingsStore.subtitleSecondaryLangKey] ?: "off")
            25.toByte() -> collector.emit((value as Preferences)[SettingsStore.subtitleStyleKey])
            26.toByte() -> collector.emit(
                (value as Preferences)[SettingsStore.subtitleTranslateEngineKey] ?: "mlkit"
            )
            // The id and email stay nullable, while the verified flag defaults to false.
            27.toByte() -> {
                val pairs = value as Preferences
                collector.emit(Triple(
                    pairs[SettingsStore.userIdKey],
                    pairs[SettingsStore.userEmailKey],
                    pairs[SettingsStore.userVerifiedKey] ?: false
                ))
            }
            28.toByte() -> {
                val pairs = value as Preferences
                val token = pairs[SettingsStore.accessTokenKey]
                // A missing expiry becomes 0, so any stored token without an expiry counts as
                // expired.
                val expiry = pairs[SettingsStore.tokenExpiryKey] ?: 0L
                // For example, with expiry 1000 a read at time 999 emits the token, and a read at
                // 1000 emits null.
                collector.emit(if (token != null && System.currentTimeMillis() < expiry) token else null)
            }
            else -> {
                // Emits whether a stored access token has expired.
                val pairs = value as Preferences
                val token = pairs[SettingsStore.accessTokenKey]
                val expiry = pairs[SettingsStore.tokenExpiryKey] ?: 0L
                // With a token present, this is the inverse of kind 28. With no token, this emits
                // false while kind 28 emits null.
                collector.emit(token != null && System.currentTimeMillis() >= expiry)
            }
        }
    }
}
