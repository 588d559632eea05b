package app.core

import androidx.compose.runtime.mutableStateOf

import com.unity3d.ads.adplayer.WebViewAdPlayer
import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken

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
            0.toByte() -> AndroidUpdateAdQualitySessionToken.fqgfJP0XvsUMBqsh4U(filePath)
            // Kind 1 is left out (README): SystemThemeMode is declared nowhere and its one use shows too little to write it; nothing builds kind 1.
            1.toByte() -> /* SystemThemeMode(filePath) */ null
            2.toByte() -> mutableStateOf(filePath)
            else -> WebViewAdPlayer.SBuWJ6hkhjgiyaRKjM(filePath)
        }
    }
}
