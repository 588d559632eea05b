package app.core

import androidx.compose.runtime.mutableStateOf

// import com.unity3d.ads.adplayer.WebViewAdPlayer (left out with the other kinds, see below)
// import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken (left out with kind 0, see below)

/**
 * Builds a value from [filePath]; [mediaType] selects which one.
 */
class StringProvider(
    private val filePath: String,
    private val mediaType: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Byte 2 returns a MutableState holding the path; 0, 1 and every other value use different
        // builders.
        return when (mediaType) {
            // Kind 0 is left out (README): a Unity Ads AndroidUpdateAdQualitySessionToken lambda under an obfuscated name that no real member name reaches; nothing builds StringProvider.
            0.toByte() -> /* AndroidUpdateAdQualitySessionToken.fqgfJP0XvsUMBqsh4U(filePath) */ null
            // Kind 1 is left out (README): SystemThemeMode is declared nowhere and its one use shows too little to write it; nothing builds kind 1.
            1.toByte() -> /* SystemThemeMode(filePath) */ null
            2.toByte() -> mutableStateOf(filePath)
            // The other kinds are left out (README): a Unity Ads WebViewAdPlayer lambda under an obfuscated name that no real member name reaches; nothing builds StringProvider.
            else -> /* WebViewAdPlayer.SBuWJ6hkhjgiyaRKjM(filePath) */ null
        }
    }
}
